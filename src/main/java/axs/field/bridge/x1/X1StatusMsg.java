/*
 * Reads the status letter of an X1 status message body and turns it into a label, a numeric status
 * code or a yes/no answer for one condition. The letter comes from getCode. The code is found by
 * indexing CODES at letter minus 'A', and a '0' counts as 'H' in some methods. Letters outside A-Z
 * fall back to the parent class for labels and give -1 as a status code.
 */
package axs.field.bridge.x1;

import axs.field.bridge.cantor.protocol.messages.StatusCntMsg;
import axs.util.ByteStore;
import axs.util.MathUtils;

public class X1StatusMsg extends StatusCntMsg {

	/**
	 * There is one entry per letter from A to Z, 26 in all, so it is indexed by letter minus 'A'.
	 * Some letters share a code (A-C, D-F, and J, W and Z), and T, X and Y hold -1.
	 */
	private static final int[] CODES={
		/* A */ 3, /* B */ 3, /* C */ 3,
		/* D */ 6, /* E */ 6, /* F */ 6,
		/* G */ 7, /* H */ 8, /* I */ 9, /* J */ 10,
		/* K */ 11, /* L */ 12, /* M */ 13, /* N */ 14,
		/*	O */ 15, /* P */ 16,
		/* Q */ 17,
		/*	R */ 18, /* S */ 19, /* T */ -1, /* U */ 21,
		/* V */ 22, /* W */ 10,
		/* X */ -1, /* Y */ -1, /* Z */ 10,
	};

	/** UTILITIES */

	public static String codeToString(byte[] body) {
		// Any failure while reading the code is returned as an ERROR[...] text rather than thrown.
		try {
			return codeToString(getCode(body));
		} catch (Throwable t) {
			return "ERROR[" + t + "]";
		}
	}

	public static String codeToString(ByteStore bs) {
		try {
			// A null store fails inside the try and is reported as ERROR text.
			return codeToString(getCode(bs.array()));
		} catch (Throwable t) {
			return "ERROR[" + t + "]";
		}
	}

	public static String codeToString(byte mChar) {
		switch (mChar) {
			case 'A' : return "GATE LOCK ENTRY";
			case 'B' : return "GATE LOCK EXIT";
			case 'C' : return "GATE LOCK";
			case 'D' : return "GATE OPEN ENTRY";
			case 'E' : return "GATE OPEN EXIT";
			case 'F' : return "GATE OPEN";
			case 'G' : return "EMERGENCY";
			case 'H' : return "NORMAL";
			case 'I' : return "BUSY";
			case 'J' : return "OUT OF ORDER";
			case 'K' : return "GATE FORCED";
			case 'L' : return "GATE NOT CLOSED";
			case 'M' : return "TAMPER ALARM";
			case 'N' : return "NO GATE CONTROL";
			case 'O' : return "OPEN ENTRY ONE SHOT";
			case 'P' : return "OPEN EXIT ONE SHOT";
			case 'Q' : return "POWER FAILURE";
			case 'R' : return "PENDING ALARMS";
			case 'S' : return "BATTERY FAILURE";
			case 'T' : return "UNKNOWN[T]";
			case 'U' : return "SECURITY ON";
			case 'V' : return "SECURITY OFF";
			case 'W' : return "OUT OF ORDER";
			case 'X' : return "UNKNOWN[X]";
			case 'Y' : return "UNKNOWN[Y]";
			case 'Z' : return "SD FAILURE";
		}
		// Letters without a case here, such as '0' or lowercase, use the parent's labels.
		return StatusCntMsg.codeToString(mChar);
	}

	/**
	 * Returns false when the code cannot be read, so the predicates below do not throw.
	 */
	private static boolean is(byte[] body, char c) {
		try {
			return getCode(body) == c;
		} catch (Throwable t) {
			return false;
		}
	}

	/**
	 * A '0' counts as 'H', so it maps to index 7 and code 8. An 'I' gives index 8 and code 9.
	 * Unlike the predicates, a failing getCode here propagates.
	 */
	public static int getStatusCode(byte[] body) {
		char c=MathUtils.getCharFromByte(getCode(body));
		c=(c =='0') ? 'H' : c;
		int idx=((int) c)-'A';
		// The range check turns characters below 'A' or above 'Z' into -1 rather than an
		// out-of-bounds index.
		return 0<=idx && idx<CODES.length ? CODES[idx] : -1;
	}

	public static int getGateStatusCode(char c) {
		// Takes a character directly and does not map '0' to 'H', so '0' gives -1 here.
		return ('A'<=c && c<='Z') ? CODES[((int) c)-'A'] : -1;
	}

	public static boolean isLockEntry(byte[] body) {
		return is(body,'A');
	}

	public static boolean isLockExit(byte[] body) {
		return is(body,'B');
	}

	public static boolean isLock(byte[] body) {
		return is(body,'C');
	}

	public static boolean isOpenEntry(byte[] body) {
		return is(body,'D');
	}

	public static boolean isOpenExit(byte[] body) {
		return is(body,'E');
	}

	public static boolean isOpen(byte[] body) {
		return is(body,'F');
	}

	public static boolean isEmergency(byte[] body) {
		return is(body,'G');
	}

	public static boolean isGateNormal(byte[] body) {
		// Both 'H' and '0' count as normal, matching the '0'-to-'H' mapping in getStatusCode.
		return is(body,'H') || is(body,'0');
	}

	public static boolean isBusy(byte[] body) {
		return is(body,'I');
	}

	public static boolean isOutOfOrder(byte[] body) {
		// Both 'J' and 'Z' count as out of order. In CODES they share code 10 with 'W'.
		return is(body,'J') || is(body,'Z');
	}

	public static boolean isForced(byte[] body) {
		return is(body,'K');
	}

	public static boolean isNotClosed(byte[] body) {
		return is(body,'L');
	}

	public static boolean isTamper(byte[] body) {
		return is(body,'M');
	}

	public static boolean isNoControl(byte[] body) {
		return is(body,'N');
	}

	public static boolean isOpenEntryOneShot(byte[] body) {
		return is(body,'O');
	}

	public static boolean isOpenExitOneShot(byte[] body) {
		return is(body,'P');
	}

	public static boolean isPowerFailure(byte[] body) {
		return is(body,'Q');
	}

	public static boolean isAlarm(byte[] body) {
		return is(body,'R');
	}

	public static boolean isBatteryFailure(byte[] body) {
		return is(body,'S');
	}

	public static boolean isSecurityOn(byte[] body) {
		return is(body,'U');
	}

	public static boolean isSecurityOff(byte[] body) {
		return is(body,'V');
	}

	public static boolean isTransitDenied(byte[] body) {
		return is(body,'W');
	}
}
