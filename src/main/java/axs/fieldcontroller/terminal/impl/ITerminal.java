package axs.fieldcontroller.terminal.impl;

import axs.fieldcontroller.terminal.EnquiryContainer;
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
import axs.interfaces.session.TerminalSessionData;
import axs.machine.Machine;
import axs.object.beans.AxsBean;
import axs.object.beans.IClassBean;
import axs.object.status.Status;
import axs.terminal.generic.fc.FcControlTS;
import axs.terminal.generic.fc.SpecificControl;
import axs.terminal.generic.fc.StoringStrategy;

import java.util.List;

/**
 * A terminal of the field controller as seen by the states of its state machine.
 */
public interface ITerminal extends GateOrTerminal, Escort, CardControllerPublisher
{
	Machine getMachine();

	AxsBean getAxsBean();

	IClassBean getClassBean();

	Status getStatus();

	GateLocal getGateLocal();

	/** True when the terminal controls no gate. */
	boolean isNoGate();

	List<DisplayLocal> getDisplays();

	ILayoutShellManager getLayoutShellManager();

	TransactionManager getTransactionManager();

	TerminalSessionData getTerminalSessionData();

	MultiSemiAutoSessionData getMultiSemiAutoSessionData();

	IPartialReason getPartialReason();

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
}
