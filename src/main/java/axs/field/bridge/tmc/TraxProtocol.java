package axs.field.bridge.tmc;

import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.object.beans.TraxValue;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Builds the text commands of the synchronous terminal protocol for one device.
 * <p>
 * Resets follow the strings of {@link Protocol}: a reset keeping attendance is the long form
 * ("%%" answered "!!!"), a plain reset the short form ("%%0" answered "!?0"). The code shows no
 * syntax for the memory reset, the CFG command, the date/time command or the packet size, so
 * these are chosen here: memory reset "%%1" answered "!?1" (a reset reply code as
 * {@link Protocol#getResetReplyCode(String)} reads it), "CFG tag=value" with a string value in
 * double quotes, "DT" followed by yyMMddHHmmss, a display time as "T" and two digits, and
 * packets of 256 bytes (1024 with extended packet size).
 */
public class TraxProtocol {

	private static final String CFG = "CFG ";
	private static final String RESET_MEMORY = "%%1";
	private static final String RESET_MEMORY_REPLY = "!?1";
	private static final String DATE_TIME = "DT";
	private static final String TIME = "T";
	private static final int PACKET_SIZE = 256;
	private static final int EXTENDED_PACKET_SIZE = 1024;

	private final Trax trax;

	public TraxProtocol(Trax trax) {
		this.trax = trax;
	}

	public static String getResetMessage(boolean keepAttendance) {
		return Protocol.getResetMessage(keepAttendance);
	}

	public static String getResetReply(boolean keepAttendance) {
		return Protocol.getResetReply(keepAttendance);
	}

	public static boolean isResetMessage(String message) {
		return Protocol.isResetMessage(message);
	}

	public static String getResetMemory() {
		return RESET_MEMORY;
	}

	public static String getResetMemoryReply() {
		return RESET_MEMORY_REPLY;
	}

	/** The CFG command setting one property; asString sends the value quoted. */
	public String setCfgMessage(TraxValue value, boolean asString) {
		// With asString false the number alone is sent and the string is ignored.
		String v = asString ? "\"" + value.getString(true) + "\"" : String.valueOf(value.getNumber());
		return CFG + value.getTag() + "=" + v;
	}

	public boolean isCFG(String command) {
		// The prefix includes the space, so only commands shaped like setCfgMessage output match.
		return command != null && command.startsWith(CFG);
	}

	public int getMaxPacketSize() {
		// Read on each call, so a change of the terminal's packet setting applies to the next
		// packet.
		return trax.isExtendedPacketSize() ? EXTENDED_PACKET_SIZE : PACKET_SIZE;
	}

	public String getDateTimeMessage() {
		// Uses the local clock and default time zone; a new SimpleDateFormat each call, since that
		// class is not thread-safe.
		return DATE_TIME + new SimpleDateFormat("yyMMddHHmmss").format(new Date());
	}

	/** The display time of a reply message, in seconds (0..99). */
	public String time(int seconds) {
		// Clamped and padded to two digits: -5 gives "T00", 7 gives "T07", 150 gives "T99".
		int s = Math.max(0, Math.min(99, seconds));
		return TIME + (s < 10 ? "0" : "") + s;
	}
}
