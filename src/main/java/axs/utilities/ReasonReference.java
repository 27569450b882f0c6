package axs.utilities;

import axs.db.Reason;
import axs.db.Transaction;
import axs.db.daemon.ActionScheduler;
import axs.db.store.Database;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.interfaces.session.TerminalSessionData;
import axs.object.beans.ReasonBean;
import axs.util.logger.Logger;

/**
 * The reason chosen in the current session of a terminal, as the key of its {@link Reason}
 * record (0 when no reason was chosen).
 */
public final class ReasonReference {

    private final int reasonId;

    public ReasonReference(final int reasonId) {
        this.reasonId = reasonId;
    }

    /** The reason of the session of the terminal; no reason when there is no terminal or session. */
    public static ReasonReference fromSessionOf(final ITerminal terminal) {
        final TerminalSessionData data = terminal == null ? null : terminal.getTerminalSessionData();
        return new ReasonReference(data == null ? 0 : data.getReasonId());
    }

    public boolean isPresent() { return reasonId > 0; }

    /** The bean of the reason, null when there is none or it cannot be read. */
    public ReasonBean getBean() {
        if (!isPresent()) {
            return null;
        }
        try {
            final Reason reason = (Reason) Database.get().reason().get(Integer.valueOf(reasonId));
            return reason == null ? null : reason.getBean();
        } catch (Throwable e) {
            Logger.error("ReasonReference.getBean(" + reasonId + "): " + e);
            return null;
        }
    }

    /**
     * Writes the reason into the transaction: its code (the bean code, or the id itself when the
     * record cannot be read) and the reason-present flag. Without a reason, or with a null
     * transaction, nothing changes.
     */
    public Transaction setOn(final Transaction t) {
        if (t != null && isPresent()) {
            final ReasonBean bean = getBean();
            t.setReasonCode(bean == null ? reasonId : bean.getCode());
            t.setReasonPresent(true);
        }
        return t;
    }

    /** Runs the action tied to the reason, if any; true when it was started. */
    public boolean launchAction() {
        final ReasonBean bean = getBean();
        return bean != null && bean.getActionId() > 0 && ActionScheduler.runAction(bean.getActionId());
    }

    @Override
    public String toString() { return "ReasonReference[" + reasonId + "]"; }
}
