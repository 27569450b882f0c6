package axs.util.parsing;

/**
 * The reply of the external server to a {@link SaveTransactionRequest}.
 * <p>
 * Fields: ok (stored), drop (not stored, not to be sent again), resend (to be sent again later),
 * screen and screenHtml. A reply with none of the three flags counts as "to resend".
 */
public class SaveTransactionResult extends ComplexType {

    private static final long serialVersionUID = 1L;

    public static final String TAG = "saveTransactionResult";

    public SaveTransactionResult() {
        super(TAG);
        add(new BooleanType("ok"));
        add(new BooleanType("drop"));
        add(new BooleanType("resend"));
        add(new StringType("screen"));
        add(new StringType("screenHtml"));
    }

    /** The reply read from the bytes received (UTF-8). */
    public SaveTransactionResult(final byte[] reply) {
        this();
        // A null or empty reply leaves all three flags false, which isToResend counts as a request
        // to resend.
        setFromMessage(HttpParsingUtils.getString(reply), 0);
    }

    /** A reply that drops the request without storing it. */
    public static SaveTransactionResult toDrop() {
        final SaveTransactionResult r = new SaveTransactionResult();
        // Set directly rather than read from a message, so the drop field is not marked as read
        // from a message.
        r.bool("drop").set(true);
        return r;
    }

    /**
     * When ok and drop are both true, both getters say so, and isToResend is true only if resend
     * is also set.
     */
    public boolean isOk() { return bool("ok").getBoolean(); }

    public boolean isToDrop() { return bool("drop").getBoolean(); }

    /** True when asked to resend, or when the reply says neither ok nor drop. */
    public boolean isToResend() { return bool("resend").getBoolean() || (!isOk() && !isToDrop()); }
}
