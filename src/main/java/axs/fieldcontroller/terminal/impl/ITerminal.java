package axs.fieldcontroller.terminal.impl;

import axs.db.Transaction;
import axs.fieldcontroller.terminal.EnquiryContainer;
import axs.fieldcontroller.terminal.SwipePublisher;
import axs.fieldcontroller.terminal.ext.IPartialReason;
import axs.fieldcontroller.terminal.ext.TransactionManager;
import axs.fieldcontroller.terminal.multisemiauto.MultiSemiAutoSessionData;
import axs.gateorterminal.GateOrTerminal;
import axs.interfaces.CardController;
import axs.interfaces.CardControllerPublisher;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.GateLocal;
import axs.interfaces.local.support.CardControllerUnavailableException;
import axs.interfaces.formatter.Formatter;
import axs.interfaces.local.support.Escort;
import axs.interfaces.local.support.ILayoutShellManager;
import axs.interfaces.local.support.Level;
import axs.interfaces.local.support.SetReasonCodeException;
import axs.interfaces.local.support.TransactionSetup;
import axs.interfaces.remote.GateRemote;
import axs.interfaces.session.TerminalSessionData;
import axs.machine.Machine;
import axs.object.beans.IClassBean;
import axs.terminal.generic.fc.FcControlTS;
import axs.terminal.generic.fc.SpecificControl;
import axs.terminal.generic.fc.StoringStrategy;
import axs.util.control.semiautomatic.AudioInfo;

import java.util.List;

/**
 * A terminal of the field controller as seen by the states of its state machine.
 */
public interface ITerminal extends GateOrTerminal, Escort, CardControllerPublisher
{
	/**
	 * MatchedTransactionPolicyCase.case1 treats a null machine as no waiting state.
	 */
	Machine getMachine();

	IClassBean getClassBean();

	GateLocal getGateLocal();

	GateRemote getGateRemote();

	/** True when the terminal controls no gate. */
	boolean isNoGate();

	List<DisplayLocal> getDisplays();

	ILayoutShellManager getLayoutShellManager();

	TransactionManager getTransactionManager();

	TerminalSessionData getTerminalSessionData();

	MultiSemiAutoSessionData getMultiSemiAutoSessionData();

	IPartialReason getPartialReason();

	/**
	 * Callers must handle the checked exception when no card controller can be had.
	 */
	CardController getCardController() throws CardControllerUnavailableException;

	/** How the transactions of a refused session are stored. */
	StoringStrategy getStoringStrategy();

	/** Called by the idle state when the machine comes back to idle. */
	void onEnteringIdle();

	/** Control strategy the card control state must use. */
	SpecificControl getControlStrategy(FcControlTS caller);

	/** Locks (true) or releases (false) the terminal for a session. */
	void setBusy(boolean busy);

	/** Clears the functions selected for the session in progress. */
	void resetFunctions();

	boolean hasKeyboards();

	void cancelKeyboardConfiguration();

	boolean isPinNecessary();

	void setPinRequested(boolean requested);

	void togglePin();

	boolean isControlOnAuthorization();

	boolean isSemiAutomaticOperation();

	boolean isSemiAutomaticOperationWithExternalServer();

	void closeAudio();

	boolean notifyPulseAlarm(short code);

	void removeFromConsole();

	/** Shows the enquiry itself (true) or leaves it to the enquiry state (false). */
	boolean doEnquiry(EnquiryContainer container);

	/** Pages the records of the enquiries shown on this terminal. */
	Formatter getEnquiryFormatter();

	/** True when the transaction of an http reader is to be stored. */
	boolean isHttpTransactionToSave(Transaction transaction);

	/** Marks the swipes still queued so that they are discarded. */
	void clearEnqueuedSwipes();

	/** Stops the readers of the direction(s) of the operation from reading. */
	void setPreventedReading(byte setOperation);

	/**
	 * The counterpart of setPreventedReading, taking the same operation byte.
	 */
	void setAllowedReading(byte setOperation);

	boolean isCardAllowed();

	void setPartialReason(IPartialReason partialReason);

	/** Asks the gate for a transit lasting the given time. */
	void openEntry(int milliseconds);

	/**
	 * The exit counterpart of openEntry. The time is in milliseconds.
	 */
	void openExit(int milliseconds);

	void setSessionAdviseAndWriting(String line);

	void setSessionWarnAndWriting(String line);

	void toggleCode();

	/** Forgets the transactions shown by the enquiries of the session. */
	void resetEnquiries();

	void notifyPulseEffraction();

	/** The gate reports that the transit is over. */
	void setTransited();

	void setEffraction(Level level);

	void setEffractionDuringTransit();

	void setIdle();

	void setIdle(Level level);

	void forceIdle();

	void setWorking(Level level);

	void setWaiting();

	void setNonWaiting();

	/**
	 * SequenceGate sets this true when the door was passed, and false when a transit was not
	 * performed.
	 */
	void setDoorPassed(boolean passed);

	void setTransitAnomaly(boolean transitAnomaly);

	void setTransitEffraction(boolean transitEffraction);

	void setTimeoutExpired(boolean timeoutExpired);

	void setVehiclesOnly(boolean vehiclesOnly);

	/** Sets the exit cause of the transit in progress. */
	void setReasonCode(int reasonCode) throws SetReasonCodeException;

	SwipePublisher getSwipePublisher();

	void setReason(int id);

	void setReason(int id, TransactionSetup transactionSetup);

	void openAudio(AudioInfo info);

	void setNoAuthorizationControl();

	void setAuthorizationControl();

	/** Shows the message while idle until it is cleared. */
	void setPersistentDisplayMessage(int messageId);

	void clearPersistentDisplayMessage();
}
