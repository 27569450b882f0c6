/*
 * Tracks a reader's operating state in flags and uses them to decide whether a card read may be
 * forwarded, and answers session events with sound. Status callbacks for emergency, lock, open,
 * manual and forced operation go through setCould, which recomputes couldEntry and couldExit from
 * the requested pair and the forced flags. isSender and isWeakSender first need the reader to be
 * out of code mode and in service, and only then look at the could flags. Granted and advise
 * events give the OK sound, denied and warn events give the wrong sound, and silent readers get
 * neither.
 */
package axs.field.objects.physical;

import axs.db.MultipleTransactions;
import axs.db.types.AlarmUtils;
import axs.hardware.BeepRunnable;
import axs.hardware.Bell;
import axs.interfaces.db.ITransaction;
import axs.interfaces.local.DisplayLocal;
import axs.object.beans.LayoutDLB;
import axs.object.beans.ReaderBean;
import axs.util.Result;
import axs.util.TextUtils;
import axs.util.message.run.RunMessage;
import axs.utilities.bundle.AlarmsForDisplay;
import axs.utilities.bundle.SentencesForDisplay;
import axs.utilities.priority.DisplayPriorityHost;

public abstract class OpReaderBehaviour extends OpReaderModality implements
		DisplayLocal {

	/*
	 * OperationalIntelligence
	 */

	private boolean couldEntry = true;
	/**
	 * Both could flags start true, so a new reader may send in either direction until a status
	 * callback clears them; they are written only through setCould.
	 */
	private boolean couldExit = true;
	/**
	 * Set to the inverse of the card-allowed status; while true, isFirstStepSender blocks sending
	 * whatever the could flags say.
	 */
	private boolean codeMode = false;
	/**
	 * Independent of the could flags, so setStatusNormal does not clear it; only
	 * setStatusOutOfOrder(false) does.
	 */
	private boolean outOfOrder = false;
	/**
	 * The three forced-operation setters always write both forced flags together, so at most one
	 * of them is true.
	 */
	private boolean forcedEntry = false;
	private boolean forcedExit = false;

	/*
	 * Construct
	 */

	public OpReaderBehaviour(ReaderBean readerBean) {
		super(readerBean);
	}

	/*
	 * OperationalIntelligence
	 */

	protected final boolean isCouldEntry() {
		return couldEntry;
	}

	protected final boolean isCouldExit() {
		return couldExit;
	}

	// A forced operation in one direction always blocks the other direction
	private void setCould(boolean allowEntry,
			boolean allowExit) {
		if (isDeepDebug())
			debug("setCould(" + allowEntry + ","
					+ allowExit + ")");

		// Forced flags are read at call time, so callers must update them first. Example:
		// forcedExit true and setCould(true, true) gives couldEntry=false and couldExit=true.
		this.couldEntry = allowEntry && !forcedExit;
		this.couldExit = allowExit && !forcedEntry;
	}

	/**
	 * alignedDirection true checks the entry flag and false checks the exit flag. Example: in
	 * service, not in code mode, couldEntry=false, couldExit=true and alignedDirection=false
	 * returns true.
	 */
	protected boolean isSender(boolean alignedDirection) {
		if (isDeepDebug())
			debug("isSender(" + alignedDirection + ")");

		boolean sendContent = isFirstStepSender();
		if (!sendContent) {
			if (isDeepDebug())
				debug("FirstStep=" + sendContent);
			return false;
		} else {
			if (isDeepDebug())
				debug("[isCouldEntry=" + isCouldEntry() + ",directionEntry="
						+ alignedDirection + ",isCouldExit=" + isCouldExit()
						+ ",directionExit=" + !alignedDirection);
			return (isCouldEntry() && alignedDirection)
					|| (isCouldExit() && !alignedDirection);
		}
	}

	/*
	 * General
	 */

	protected boolean isWeakSender() {
		// Same gate as isSender but ignores direction, returning true when either direction is
		// allowed.
		boolean checkForIdentityPermission = isFirstStepSender();
		if (!checkForIdentityPermission) {
			return false;
		} else {
			return isCouldEntry() || isCouldExit();
		}
	}

	/*
	 * OperationalIntelligence
	 */

	private boolean isFirstStepSender() {
		// 0. Reader in code mode
		if (isCodeMode())
			return false;

		// 1. Reader out of order
		if (outOfOrder)
			return false;

		return true;
	}

	protected final boolean isCodeMode() {
		return codeMode;
	}

	/*
	 * General
	 */

	@Override
	public final boolean isForcedEntryOperation() {
		return forcedEntry;
	}

	@Override
	public final boolean isForcedExitOperation() {
		return forcedExit;
	}

	/*
	 * DisplayLocal
	 */

	@Override
	public void setDisplayLedBuzzer(LayoutDLB ledLayout) {
		debug("setDisplayLedBuzzer(" + ledLayout + ")");
	}

	@Override
	public void setIdleDisplayLedBuzzer(LayoutDLB ledBuzzerId) {
		debug("setIdleDisplayLedBuzzer(" + ledBuzzerId + ")");
	}

	/*
	 * DisplayLedBuzzerLocal / OperationalIntelligence
	 */

	@Override
	public void setStatusNormal() {
		// Resets only the could flags; code mode, out-of-order and forced state stay, and a forced
		// direction still blocks its opposite.
		debug("setStatusNormal()");

		// 1. Operative
		setCould(true, true);

	}

	@Override
	public void setStatusEmergency(boolean active) {
		// Each status setter overwrites both could flags instead of combining with earlier states,
		// so setStatusLock(false) after setStatusLockEntry(true) reopens entry as well.
		debug("setStatusEmergency(" + active + ")");

		// 3. If NACK, do not send card, set could flags.
		setCould(!active, !active);
	}

	@Override
	public void setStatusLock(boolean active) {
		debug("setStatusLock(" + active + ")");

		// 3. If NACK, do not send card, set could flags.
		setCould(!active, !active);
	}

	@Override
	public void setStatusLockEntry(boolean active) {
		// Only the entry side follows active; exit is requested as allowed, though setCould still
		// removes it under forced entry.
		debug("setStatusLockEntry(" + active + ")");

		// 3. If NACK, do not send card, set could flags.
		setCould(!active, true);
	}

	@Override
	public void setStatusLockExit(boolean active) {
		debug("setStatusLockExit(" + active + ")");

		// 3. If NACK, do not send card, set could flags.
		setCould(true, !active);
	}

	@Override
	public void setStatusOpen(boolean active) {
		debug("setStatusOpen(" + active + ")");

		// 3. If NACK, do not send card, set could flags.
		setCould(!active, !active);
	}

	@Override
	public void setStatusOpenEntry(boolean active) {
		debug("setStatusOpenEntry(" + active + ")");

		// 3. If NACK, do not send card, set could flags.
		setCould(!active, true);
	}

	@Override
	public void setStatusOpenExit(boolean active) {
		debug("setStatusOpenExit(" + active + ")");

		// 3. If NACK, do not send card, set could flags.
		setCould(true, !active);
	}

	@Override
	public void setStatusManualOperation(boolean active) {
		debug("setStatusManualOperation(" + active + ")");
		// 3. If NACK, do not send card, set could flags.
		setCould(!active, !active);
	}

	@Override
	public void setStatusCardAllowed(boolean active) {
		debug("setStatusCardAllowed(" + active + ")");
		// Card not allowed means code mode, which makes both isSender and isWeakSender return
		// false.
		codeMode = !active;
	}

	@Override
	public void setStatusDisabled(boolean active) {
		debug("setStatusDisabled(" + active + ")");
	}

	@Override
	public void setStatusReady(boolean active) {
		debug("setStatusReady(" + active + ")");
	}

	@Override
	public void setStatusOutOfOrder(boolean active) {
		debug("setStatusOutOfOrder(" + active + ")");
		// 1. OutOfOrder
		outOfOrder = active;
	}

	@Override
	public void setStatusUserSelected(boolean active) {
		debug("setStatusUserSelected(" + active + ")");
	}

	@Override
	public void setActive(int priority, boolean active) {
		debug("setActive(" + DisplayPriorityHost.toString(priority) + ","
				+ active + ")");
	}

	/*
	 * DisplayLedBuzzerForceLocal / OperationalIntelligence
	 */

	@Override
	public void setStatusForcedEntryOperation() {
		debug("setStatusForcedEntryOperation()");
		this.forcedEntry = true;
		this.forcedExit = false;

		// Requests both directions; because forcedEntry is now set, setCould leaves
		// couldEntry=true and couldExit=false.
		setCould(true, true);
	}

	@Override
	public void setStatusForcedExitOperation() {
		debug("setStatusForcedExitOperation()");
		this.forcedEntry = false;
		this.forcedExit = true;

		// Mirror of forced entry: the result is couldEntry=false and couldExit=true.
		setCould(true, true);
	}

	@Override
	public void setStatusNotForcedOperation() {
		debug("setStatusNotForcedOperation()");
		this.forcedEntry = false;
		this.forcedExit = false;

		// With both forced flags cleared, both could flags become true.
		setCould(true, true);
	}

	/*
	 * DisplayLedBuzzerPriorityLocal / OperationalIntelligence
	 */

	@Override
	public void doPriority() {
		debug("doPriority()");
	}

	/*
	 * SessionDisplayLocal
	 */

	@Override
	public void setSessionAlarm(boolean active) {
		debug("setSessionAlarm(" + active + ")");
	}

	@Override
	public void setSessionBusy(boolean active) {
		debug("setSessionBusy(" + active + ")");
	}

	@Override
	public void setSessionAccessGranted(boolean directionEntry,
			boolean directionExit, boolean local, byte origin, long time,
			String text, Result printerResult, int userId, ITransaction node) {
		debug("setSessionAccessGranted(" + directionEntry + "," + directionExit
				+ "," + local + "," + origin + ","
				+ TextUtils.getPreciseTime(time) + "," + text + ","
				+ printerResult + "," + userId + ","
				+ MultipleTransactions.toString(node) + ")");
		// A silent reader returns before any sound. Otherwise the Bell plays when active; if not,
		// a BeepRunnable with count 1 is queued on the supervisor, and nothing sounds when no
		// supervisor is linked.
		if (getReaderBean().isSilent())
			return;

		if (Bell.isActive())
			Bell.playing(Bell.PLAIN_OK);
		else {
			if (getSupervisor() != null)
				getSupervisor().enque(
						new RunMessage(new BeepRunnable(300, 1)));
		}
	}

	@Override
	public final void setSessionScreenShow(String tag, boolean directionEntry,
			boolean directionExit, boolean local, byte origin, long time,
			String text, Result printerResult, int userId, ITransaction node) {
		// The tag is dropped, so a screen show gives exactly the feedback of a granted access.
		setSessionAccessGranted(directionEntry, directionExit, local, origin, time,
				text, printerResult, userId, node);
	}

	@Override
	public final void setSessionScreenHtmlShow(String tag, boolean directionEntry,
			boolean directionExit, boolean local, byte origin, long time,
			String text, Result printerResult, int userId, ITransaction node) {
		setSessionAccessGranted(directionEntry, directionExit, local, origin, time,
				text, printerResult, userId, node);
	}

	public final void setSessionAccessDenied() {
		// Delegates with a fixed alarm id to the next overload, which turns the id into a display
		// message.
		setSessionAccessDenied((short) 52);
	}

	@Override
	public final void setSessionAccessDenied(short alarmId) {
		debug("setSessionAccessDenied("
				+ AlarmUtils.getAlarmString(alarmId) + ")");
		// Only the String overload produces sound, so every denied path ends there.
		setSessionAccessDenied(AlarmsForDisplay.getMessage(alarmId));
	}

	@Override
	public void setSessionAccessDenied(String message) {
		debug("setSessionAccessDenied(" + message + ")");
		if (getReaderBean().isSilent())
			return;

		// Uses the wrong sound, or a BeepRunnable with count 3 instead of 1, to tell denial apart
		// from a grant.
		if (Bell.isActive())
			Bell.playing(Bell.PLAIN_WRONG);
		else {
			if (getSupervisor() != null)
				getSupervisor().enque(
						new RunMessage(new BeepRunnable(300, 3)));
		}
	}

	@Override
	public void setSessionMandatoryFunction() {
		debug("setSessionMandatoryFunction()");
	}

	@Override
	public void setSessionPulseEffraction() {
		debug("setSessionPulseEffraction()");
	}

	@Override
	public void setSessionInteractive(boolean active) {
		debug("setSessionInteractive(" + active + ")");
	}

	@Override
	public void setSessionInteractive(String text) {
		debug("setSessionInteractive(" + text + ")");
	}

	@Override
	public void setSessionPersonalApps(String menuString) {
		debug("setSessionPersonalApps(" + menuString + ")");
		// Routes to advise-and-writing with a fixed display sentence, so the OK feedback plays.
		setSessionAdviseAndWriting(SentencesForDisplay.getText(53));
	}

	@Override
	public void setSessionWriting(String text) {
		debug("setSessionWriting(" + text + ")");
	}

	@Override
	public void setSessionAdviseAndWriting(
			String screenMessage) {
		debug("setSessionAdviseAndWriting(" + screenMessage + ")");
		// Same silent check and OK sound as a granted access.
		if (getReaderBean().isSilent())
			return;

		if (Bell.isActive())
			Bell.playing(Bell.PLAIN_OK);
		else {
			if (getSupervisor() != null)
				getSupervisor().enque(
						new RunMessage(new BeepRunnable(300, 1)));
		}
	}

	@Override
	public void setSessionWarnAndWriting(
			String screenMessage) {
		debug("setSessionWarnAndWriting(" + screenMessage + ")");
		// Same silent check and wrong sound as a denied access.
		if (getReaderBean().isSilent())
			return;

		if (Bell.isActive())
			Bell.playing(Bell.PLAIN_WRONG);
		else {
			if (getSupervisor() != null)
				getSupervisor().enque(
						new RunMessage(new BeepRunnable(300, 3)));
		}
	}

	@Override
	public void setSessionFinished() {
		debug("setSessionFinished()");
	}

}
