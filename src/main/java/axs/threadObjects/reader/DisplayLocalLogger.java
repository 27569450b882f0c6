/*
 * Status calls update a small set of flags, and isEntry and isExit derive the allowed directions
 * from them. A forced direction outranks both the locks and the swipe conversion. setStatusNormal
 * clears only the locks, so a forced direction lasts until one of the three forced-operation calls
 * changes it. The active BitSet is only recorded, and it is printed when doPriority is called.
 */
package axs.threadObjects.reader;

import axs.interfaces.Debugger;
import axs.interfaces.db.ITransaction;
import axs.interfaces.local.DisplayLocal;
import axs.object.beans.LayoutDLB;
import axs.util.ProxyDebugger;
import axs.util.Result;

import java.util.BitSet;

/**
 * Display of a reader without a display: every display request is only logged, while the
 * states that decide the reader behaviour (forced direction, locks, active priorities) are kept.
 * Swipe conversion 1 allows only entry, 2 only exit.
 */
public class DisplayLocalLogger extends ProxyDebugger implements DisplayLocal {

	/**
	 * Fixed at construction; any value other than 1 or 2 restricts neither direction.
	 */
	private final byte swipeConversion;
	/**
	 * forcedEntry and forcedExit are only set by the three forced-operation methods, each of which
	 * writes both, so the two are never true together.
	 */
	private boolean forcedEntry;
	private boolean forcedExit;
	private boolean lockEntry;
	private boolean lockExit;
	/**
	 * Holds the indexes switched on by setActive; the BitSet grows as higher indexes are set.
	 */
	private final BitSet active = new BitSet();

	public DisplayLocalLogger() {
		// Conversion 0 lets both directions through until locks or forced states change them.
		this((byte) 0, null);
	}

	public DisplayLocalLogger(byte swipeConversion, Debugger debugger) {
		super(debugger);
		this.swipeConversion = swipeConversion;
	}

	private void log(String call) {
		// Messages get the "DISPLAY." prefix and go out only while debugging is on, but the state
		// changes in the callers happen either way.
		if (isDebug())
			debug("DISPLAY." + call);
	}

	public boolean isForcedEntry() {
		return forcedEntry;
	}

	public boolean isForcedExit() {
		return forcedExit;
	}

	@Override
	public boolean isEntry() {
		// Example: with conversion 2 and no flags set, the result is false; after
		// setStatusForcedEntryOperation it is true even with conversion 2 and lockEntry set.
		return forcedEntry || (!forcedExit && !lockEntry && swipeConversion != 2);
	}

	@Override
	public boolean isExit() {
		// Mirrors isEntry; for example forcedEntry alone makes this false even with conversion 0
		// and no exit lock.
		return forcedExit || (!forcedEntry && !lockExit && swipeConversion != 1);
	}

	@Override
	public void setDisplayLedBuzzer(LayoutDLB layout) { log("setDisplayLedBuzzer(" + layout + ")"); }
	@Override
	public void setIdleDisplayLedBuzzer(LayoutDLB layout) { log("setIdleDisplayLedBuzzer(" + layout + ")"); }

	@Override
	public void setStatusNormal() {
		// The forced direction is left as it is; only setStatusNotForcedOperation clears it.
		lockEntry = false;
		lockExit = false;
		log("setStatusNormal()");
	}

	@Override
	public void setStatusEmergency(boolean on) { log("setStatusEmergency(" + on + ")"); }

	@Override
	public void setStatusLock(boolean on) {
		// One call sets both directions, so a later setStatusLockEntry or setStatusLockExit can
		// change just one of them.
		lockEntry = on;
		lockExit = on;
		log("setStatusLock(" + on + ")");
	}

	@Override
	public void setStatusLockEntry(boolean on) {
		lockEntry = on;
		log("setStatusLockEntry(" + on + ")");
	}

	@Override
	public void setStatusLockExit(boolean on) {
		lockExit = on;
		log("setStatusLockExit(" + on + ")");
	}

	@Override
	public void setStatusOpen(boolean on) { log("setStatusOpen(" + on + ")"); }
	@Override
	public void setStatusOpenEntry(boolean on) { log("setStatusOpenEntry(" + on + ")"); }
	@Override
	public void setStatusOpenExit(boolean on) { log("setStatusOpenExit(" + on + ")"); }
	@Override
	public void setStatusManualOperation(boolean on) { log("setStatusManualOperation(" + on + ")"); }
	@Override
	public void setStatusCardAllowed(boolean on) { log("setStatusCardAllowed(" + on + ")"); }
	@Override
	public void setStatusDisabled(boolean on) { log("setStatusDisabled(" + on + ")"); }
	@Override
	public void setStatusReady(boolean on) { log("setStatusReady(" + on + ")"); }
	@Override
	public void setStatusOutOfOrder(boolean on) { log("setStatusOutOfOrder(" + on + ")"); }
	@Override
	public void setStatusUserSelected(boolean on) { log("setStatusUserSelected(" + on + ")"); }

	@Override
	public void setStatusForcedEntryOperation() {
		// Clearing forcedExit here keeps the two forced flags from both being true.
		forcedEntry = true;
		forcedExit = false;
		log("setStatusForcedEntryOperation()");
	}

	@Override
	public void setStatusForcedExitOperation() {
		forcedEntry = false;
		forcedExit = true;
		log("setStatusForcedExitOperation()");
	}

	@Override
	public void setStatusNotForcedOperation() {
		// Both directions go back to being decided by the locks and the swipe conversion.
		forcedEntry = false;
		forcedExit = false;
		log("setStatusNotForcedOperation()");
	}

	@Override
	public void setActive(int index, boolean on) {
		// BitSet.set throws IndexOutOfBoundsException on a negative index, so negative indexes
		// skip the BitSet but are still logged.
		if (index >= 0)
			active.set(index, on);
		log("setActive(" + index + "," + on + ")");
	}

	@Override
	public void doPriority() {
		// BitSet prints the set indexes, for example "{0, 3}" after setActive(0,true) and
		// setActive(3,true).
		log("doPriority() active=" + active);
	}

	@Override
	public void setSessionFinished() { log("setSessionFinished()"); }
	@Override
	public void setSessionWriting(String message) { log("setSessionWriting(" + message + ")"); }
	@Override
	public void setSessionAdviseAndWriting(String message) { log("setSessionAdviseAndWriting(" + message + ")"); }
	@Override
	public void setSessionWarnAndWriting(String message) { log("setSessionWarnAndWriting(" + message + ")"); }
	@Override
	public void setSessionAlarm(boolean on) { log("setSessionAlarm(" + on + ")"); }
	@Override
	public void setSessionBusy(boolean on) { log("setSessionBusy(" + on + ")"); }
	@Override
	public void setSessionAccessDenied(short code) { log("setSessionAccessDenied(" + code + ")"); }
	@Override
	public void setSessionAccessDenied(String message) { log("setSessionAccessDenied(" + message + ")"); }
	@Override
	public void setSessionMandatoryFunction() { log("setSessionMandatoryFunction()"); }
	@Override
	public void setSessionPulseEffraction() { log("setSessionPulseEffraction()"); }
	@Override
	public void setSessionPersonalApps(String apps) { log("setSessionPersonalApps(" + apps + ")"); }
	@Override
	public void printRawString(String text, short command, byte control) { log("printRawString(" + text + "," + command + "," + control + ")"); }
	@Override
	public void setSessionInteractive(boolean on) { log("setSessionInteractive(" + on + ")"); }
	@Override
	public void setSessionInteractive(String message) { log("setSessionInteractive(" + message + ")"); }

	@Override
	public void setSessionAccessGranted(boolean entry, boolean offline, boolean multi, byte time, long timestamp, String name, Result result, int code, ITransaction transaction) {
		// Only the direction, name and result are logged; the other arguments are not used.
		log("setSessionAccessGranted(" + (entry ? "ENTRY" : "EXIT") + "," + name + "," + result + ")");
	}

	@Override
	public void setSessionScreenShow(String screen, boolean entry, boolean offline, boolean multi, byte time, long timestamp, String name, Result result, int userId, ITransaction transaction) {
		log("setSessionScreenShow(" + screen + "," + name + ")");
	}

	@Override
	public void setSessionScreenHtmlShow(String html, boolean entry, boolean offline, boolean multi, byte time, long timestamp, String name, Result result, int userId, ITransaction transaction) {
		log("setSessionScreenHtmlShow(" + name + ")");
	}

	@Override
	public String toString() {
		// The locks and active indexes are not part of the text; only the conversion and the
		// forced flags are.
		return "DisplayLocalLogger[conv=" + swipeConversion + (forcedEntry ? ",forced.entry" : "") + (forcedExit ? ",forced.exit" : "") + "]";
	}
}
