package axs.interfaces.session;

import axs.db.types.ITerminalBehavior;
import axs.interfaces.session.support.OldSessionException;
import axs.utilities.basic.Activity;

/**
 * Data of the current session of a terminal: the swipe and PIN, the reason and action chosen, and
 * how the session must end.
 */
public interface TerminalSessionData {

    /**
     * Clears the data for a new session.
     */
    void startSession();

    String getPinCode();

    /**
     * A boxed Boolean, so it may be null as well as true or false; unboxing a null throws
     * NullPointerException.
     */
    Boolean getEntryForce();

    boolean isOnlyCardConfirm();

    boolean isSecondSwipeCame();

    void setSecondSwipeCame(boolean secondSwipeCame);

    IMatchedTransactionPolicy getMatchedTransationsPolicy();

    boolean isCardConfirm();

    /**
     * SecondSwipePurpose has NONE as its only value.
     */
    SecondSwipePurpose getSecondSwipePurpose();

    boolean isShouldTransit();

    void setShouldTransit(boolean shouldTransit);

    int getReasonId();

    boolean isStoreTransaction();

    void setPendingEffraction(boolean pendingEffraction);

    void setStoreTransaction(boolean storeTransaction);

    ITerminalBehavior getBehavior();

    /**
     * This is the only getter here that throws OldSessionException, raised when the data belongs
     * to an earlier session.
     */
    byte getTransactionMask() throws OldSessionException;

    void setActionId(int actionId);

    void setStayOutOfIdle(boolean stayOutOfIdle);

    int getActionId();

    boolean isStayOutOfIdle();

    void setUserId(int userId);

    /**
     * Whether the session data overrides the settings of the terminal.
     */
    boolean isForceSessionData();

    void setMatchedTransationsPolicy(IMatchedTransactionPolicy matchedTransationsPolicy);

    void endSession();

    void setReasonId(int reasonId);

    /** Container (state-machine data) the session was changed by. */
    void setContainer(Object changedContainer);

    /**
     * Returned as Object, so callers must cast it back to the type they passed to setContainer.
     */
    Object getContainer();

    void setSecondSwipePurpose(SecondSwipePurpose purpose);

    void setBehavior(ITerminalBehavior behavior);

    void setCardConfirm(boolean cardConfirm);

    void setOnlyCardConfirm(boolean onlyCardConfirm);

    /**
     * The mask is a single byte, so it holds at most eight flag bits.
     */
    void setTransactionMask(byte transactionMask);

    int getUserId();

    void setAccessBusy(boolean accessBusy);

    boolean isAccessBusy();

    void setEntryForce(Boolean entryForce);

    boolean isPendingEffraction();

    void setForceSessionData(boolean forceSessionData);

    void setActivity(Activity activity);

    /**
     * @return the activity the session runs, null when none
     */
    Activity getActivity();
}
