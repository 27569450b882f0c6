package axs.gate.shells;

import axs.fieldcontroller.gate.TerminalSet;
import axs.gateorterminal.GateOrTerminal;
import axs.interfaces.local.support.AdvancedTerminalModes;
import axs.interfaces.local.support.TerminalModes;
import axs.interfaces.session.GateSessionData;
import axs.machine.Machine;
import axs.object.beans.GateBean;
import axs.utilities.CommandReceiver;
import axs.utilities.Lockable;

/**
 * Object representing a gate of the system. To each gate bean in the
 * infrastructure belongs a gate shell in memory, to which the control for each
 * gate is delegated. The methods contained in this interface define the
 * available operations on the gates.
 *
 */
public interface GateShell extends GateOrTerminal, Lockable, CommandReceiver {

    /**
     * Returns the bean in synchronous access mode by querying the database.
     *
     * @return bean in synchronous access mode.
     */
    public GateBean getGateBean();

    /**
     * Gets the ID by which the gate is identified.
     *
     */
    @Override
    public String toString();

    /**
     * Returns true if the gate is undergoing an emergency procedure.
     */
    public boolean isEmergency();

    /**
     * Returns true if the gate is in manual entry mode.
     *
     */
    public boolean isManualEntry();

    /**
     * Returns true if the gate is in manual exit mode.
     *
     */
    public boolean isManualExit();

    /**
     * Returns true if entry and exit pilots mode is at same time Open (we can
     * make a transit without the need to flip LOCK/OPEN).
     */
    public boolean isOpen();

    /**
     * Returns true if LOCK or OPEN gate pilot mode is in OPEN pilot for ENTRY.
     *
     */
    public boolean isOpenEntry();

    /**
     * Returns true if LOCK or OPEN gate pilot mode is in OPEN pilot for EXIT.
     *
     */
    public boolean isOpenExit();

    /**
     * Returns true if entry and exit pilots mode is at same time Lock (we
     * can't make transit without flipping LOCK)
     */
    public boolean isLock();

    /**
     * Returns true if LOCK or OPEN gate pilot mode is in LOCK pilot for ENTRY.
     *
     */
    public boolean isLockEntry();

    /**
     * Returns true if LOCK or OPEN gate pilot mode is in LOCK pilot for EXIT.
     *
     */
    public boolean isLockExit();

    /**
     * Returns true if the gate is in unchecked transit state.
     *
     */
    public boolean isUncheckedTransit();

    /**
     * Returns true if the gate is in a state different from the closed one.
     */
    public boolean isNotClosed();

    /**
     * Returns true if gate is out of order.
     */
    public boolean isOutOfOrder();

    /**
     * Returns true if a presence anomaly is detected on the gate.
     *
     */
    public boolean isPresenceAnomaly();

    /**
     * Let the card holder pass in‐gate in a uni‐directional gateway only for
     * one pass. If valid it shuts and your gate acts again normally.
     *
     */
    public void openEntryOneShot();

    /**
     * Let the card holder pass outgate in a uni‐directional gateway only for
     * one pass. If valid it shuts and your gate acts again normally.
     *
     */
    public void openExitOneShot();

    /**
     * Disables or enables management of gate lights when the gate is closing.
     *
     * @param busy <code>true</code> to disable management of gate lights when
     * the gate is busy, <code>false</code> to enable it again.
     */
    public void setBusy(boolean busy);

    /**
     * Enable or disable forced transit for the gate.
     *
     * @param forced <code>true</code> to enable forced transit,
     * <code>false</code> to disable it.
     */
    public void setForced(boolean forced);

    /**
     * Enables or disables the emergency procedure for the existing terminals
     * in the gate.
     *
     * @param emergency <code>true</code> to place the gate terminals in
     * emergency mode, or <code>false</code> to disable it.
     */
    public void setEmergency(boolean emergency);

    /**
     * Enables or disables management of gate lights when not closed.
     *
     * @param notClosed <code>true</code> to disable management of gate lights
     * when not closed, <code>false</code> to enable it again.
     */
    public void setNotClosed(boolean notClosed);

    /**
     * Sets the gate to out-of-order or in-order, depending on the console
     * parameter value.
     *
     * @param outOfOrder <code>true</code> to set the gate to out-of-order
     * mode, <code>false</code> to set it to in-order mode.
     */
    @Override
    public void setOutOfOrder(boolean outOfOrder);

    /**
     * Enables or disables management of gate lights when in manual entry.
     *
     * @param manualEntry <code>true</code> to enable management of gate lights
     * when in manual entry, <code>false</code> to disable it again.
     */
    public void setManualEntry(boolean manualEntry);

    /**
     * Enables or disables management of gate lights when in manual exit.
     *
     * @param manualExit <code>true</code> to enable management of gate lights
     * when in manual exit, <code>false</code> to disable it again.
     */
    public void setManualExit(boolean manualExit);

    /**
     * Manages the gate based on detected presence anomaly.
     *
     * @param presenceAnomaly <code>true</code> to enable management of gate
     * lights for presence anomaly, <code>false</code> to disable it again.
     */
    public void setPresenceAnomaly(boolean presenceAnomaly);

    /**
     * Gets the machine of this gate.
     *
     */
    public Machine getMachine();

    /**
     * Gets the set of terminals that composes this gate.
     *
     * @return the terminal set.
     */
    public TerminalSet getTerminalSet();

    /**
     * Gets the service terminal of this gate.
     *
     */
    public AdvancedTerminalModes getService();

    /**
     * Returns the status map of this gate as it was recorded at the last
     * update.
     *
     * @return the status map.
     */
    public TerminalModes getRen();

    /**
     * Manages the gate with special states.
     */
    public void alignSpecialStates();

    /**
     * Returns the status map of this gate as it was calculated before the last
     * update.
     *
     * @return the status map.
     */
    public TerminalModes getTerminalMaster();

    /**
     * Returns the actual session data for the object.
     *
     * @return the actual session data.
     */
    public GateSessionData getGateSessionData();

    /**
     * Checks if personnel manual management is active.
     *
     */
    public void checkManual();

    /**
     * Returns true if gate is not ready for transit (for example gate is in
     * anomalous presence)
     *
     */
    public boolean isNotReadyForTransit();

    /**
     * Sets gate not ready for transit
     *
     * @param notReadyForTransit enables or disables the gate for transit
     */
    public void setNotReadyForTransit(boolean notReadyForTransit);

    /**
     * Submit the chained swipe
     *
     */
    public void submitChainedSwipe();

    /**
     * Returns true if the first user is already in and the system is waiting
     * for the second user to present his card.
     *
     */
    public boolean hasChainedSwipe();

    /**
     * Returns true if the concatenated transactions are enabled, false
     * otherwise
     *
     */
    public boolean isChainedTransit();

    /**
     * Returns the timeout for the closing of the gate. If this value is set to
     * 0 grant time is disabled.
     *
     */
    public int getOpenedTimeOut();

    /**
     * Returns the timeout for the exit from the unlocked status. If this value
     * is set to 0 auto closing is disabled.
     *
     */
    public int getUnlockedTimeOut();

    /**
     * Returns the adaptive timeout for the closing of the gate.
     *
     */
    public int getLongOpenedTimeOut();

    /**
     * Returns the adaptive timeout for the exit from the unlocked status.
     *
     */
    public int getLongUnlockedTimeOut();

    /**
     * Enables or disables standard transit time for the gate
     *
     * @param isStandardTransitTime switch between standard or special transit
     * time
     */
    public void setStandardTransitTime(boolean isStandardTransitTime);

    /**
     * Returns true if the standard transit timeout are enabled.
     */
    public boolean isStandardTransitTime();
}
