package axs.interfaces;

import axs.db.types.ITerminalBehavior;
import axs.object.beans.HttpRequestSettings;
import axs.object.status.Status;

import java.io.Externalizable;

/**
 * Settings and state that the card control of a terminal or device works with: its ids, the
 * behavior and transaction mask (which may be forced for one session), the operative location,
 * the external server settings and the actions of the path control.
 */
public interface CardController extends Externalizable, ISystemObject, ApbZoneChanger, CardEditionController {

    Status getStatus();

    int getId();

    int getGateId();

    int getNetDeviceId();

    String getAcronym();

    String getReaderAcronym();

    String getGateAcronym();

    Debugger getDebugger();

    /**
     * A byte mask; it can be forced with setForcingTransactionTypeMask.
     */
    byte getTransactionTypeMask();

    ITerminalBehavior getITerminalBehavior();

    /**
     * Forces the behavior until reset; unsupported by some controllers.
     */
    void setForcingITerminalBehavior(ITerminalBehavior behavior) throws UnsupportedOperationException;

    /**
     * Ends the forcing set by setForcingITerminalBehavior; may be unsupported as well.
     */
    void resetForcingITerminalBehavior() throws UnsupportedOperationException;

    /**
     * Stays forced until resetForcingTransactionTypeMask; declared without
     * UnsupportedOperationException, unlike the behavior forcing.
     */
    void setForcingTransactionTypeMask(byte transactionTypeMask);

    void resetForcingTransactionTypeMask();

    boolean isPinNecessary();

    boolean isRangeEnabled();

    boolean isDegradedModeEnabled();

    boolean isLdaActionStart();

    boolean isAutomaticCardRecession();

    int getOperativeLocationId();

    boolean isAuthorizeNonSignificativeOperativeLocation();

    boolean isGateForcedOnNullTransaction();

    boolean isForceResultPass();

    boolean isControlOnAuthorization();

    HttpRequestSettings getHttpRequestSettings();

    /**
     * Ids of the actions run when the path control fails and when it ends.
     */
    int getPathControlFailureActionId();

    int getPathControlEndingActionId();

    boolean isCardEditionSaveOnError();
}
