package axs.util;

import java.io.Serializable;

import axs.db.Transaction;
import axs.db.types.ControlUtils;
import axs.util.parsing.TransactionResult;

/**
 * Outcome of the access control of a swipe: the result (alarm) code, whether the transit may
 * pass, and what the control found on the way.
 */
public class Result implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    /** Access granted. */
    private static final short ACCESS_GRANTED = 2;
    /** Access denied because the time models do not allow it now. */
    private static final short OUT_OF_TIME = 30;
    /** Denials by the authorization level only (no right, no group): "weak" denials. */
    private static final short[] WEAK_DENIALS = { 52, ControlUtils.NO_PERMISSION, 478 };

    /** Granted outcome of a transit. */
    public static final Result GRANTED = new Result(ACCESS_GRANTED, true);

    /**
     * The result (alarm) code; ControlUtils decides which codes mean granted.
     */
    private short result;
    private boolean pass;
    private boolean zoneChanged;
    private boolean noTransit;
    private boolean escortRequired;
    private boolean escortCapable;
    private boolean haveHighRights;
    private int currentUserConfigurableUserType;
    private String postMessage;
    private TransactionResult transactionResult;

    public Result() { }

    /**
     * The code and pass are independent: nothing here derives pass from the code, so callers set
     * both.
     */
    public Result(final short result, final boolean pass) {
        this.result = result;
        this.pass = pass;
    }

    // ------------------------------------------------------------------ transactions

    public static boolean isTransactionAuthorized(final Transaction t) { return t != null && ControlUtils.isAccessGranted(t.getResult()); }

    public static boolean isTransitPerformed(final Transaction t) { return t != null && t.isTransactionPerformed(); }

    public static boolean isNotBlocking(final Transaction t) { return t != null && t.isTransactionNotBlocked(); }

    /** Clears the outcome of an earlier control from t. */
    public static void reset(final Transaction t) {
        // t must not be null, unlike the static checks above, which treat null as false.
        t.setResult((short) 0);
        t.setTransactionPerformed(false);
        t.setTransactionNotBlocked(false);
    }

    /** Writes the result code into t. */
    public void set(final Transaction t) { t.setResult(result); }

    /** Screen text the external server gave with result, or null. */
    public static String screen(final Result result) {
        // Any missing link gives null: a null result, no reply, or a reply without screen text.
        final TransactionResult tr = result == null ? null : result.getTransactionResult();
        return tr == null || tr.getScreen() == null ? null : tr.getScreen().getString();
    }

    /** Back to the state of a new Result, for the next swipe. */
    public void startSession() {
        // Every field is cleared here; a new field must be added too, or it carries over into the
        // next swipe.
        result = 0;
        pass = false;
        zoneChanged = false;
        noTransit = false;
        escortRequired = false;
        escortCapable = false;
        haveHighRights = false;
        currentUserConfigurableUserType = 0;
        postMessage = null;
        transactionResult = null;
    }

    // ------------------------------------------------------------------ facts of the code

    public boolean isAccessGranted() { return ControlUtils.isAccessGranted(result); }

    public boolean isOutOfTime() { return result == OUT_OF_TIME; }

    /** True for a denial by the authorization level only, which a not blocking terminal lets pass. */
    public boolean isWeakAccessGranted() { return ArrayUtils.contains(WEAK_DENIALS, result); }

    // ------------------------------------------------------------------ properties

    public short getResult() { return result; }

    public void setResult(final short result) { this.result = result; }

    public boolean isPass() { return pass; }

    public void setPass(final boolean pass) { this.pass = pass; }

    public boolean isZoneChanged() { return zoneChanged; }

    public void setZoneChanged(final boolean zoneChanged) { this.zoneChanged = zoneChanged; }

    public boolean isNoTransit() { return noTransit; }

    public void setNoTransit(final boolean noTransit) { this.noTransit = noTransit; }

    public boolean isEscortRequired() { return escortRequired; }

    public void setEscortRequired(final boolean escortRequired) { this.escortRequired = escortRequired; }

    public boolean isEscortCapable() { return escortCapable; }

    public void setEscortCapable(final boolean escortCapable) { this.escortCapable = escortCapable; }

    public boolean isHaveHighRights() { return haveHighRights; }

    public void setHaveHighRights(final boolean haveHighRights) { this.haveHighRights = haveHighRights; }

    public void setCurrentUserConfigurableUserType(final int type) { this.currentUserConfigurableUserType = type; }

    public String getPostMessage() { return postMessage; }

    public void setPostMessage(final String postMessage) { this.postMessage = postMessage; }

    /** Reply of the external server this outcome came from, or null. */
    public TransactionResult getTransactionResult() { return transactionResult; }

    public void setTransactionResult(final TransactionResult transactionResult) { this.transactionResult = transactionResult; }

    @Override
    public Object clone() {
        try {
            // Cannot fail, since Result is Cloneable; the copy is shallow and shares
            // transactionResult with this one.
            return super.clone();
        } catch (final CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        // The external reply shows only as a flag; its content is left out.
        return "Result[result=" + result + ",pass=" + pass + ",zoneChanged=" + zoneChanged + ",noTransit=" + noTransit
                + ",escort=" + escortRequired + "/" + escortCapable + ",highRights=" + haveHighRights
                + (transactionResult == null ? "" : ",external") + "]";
    }
}
