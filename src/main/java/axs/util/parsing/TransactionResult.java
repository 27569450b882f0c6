package axs.util.parsing;

import axs.db.Transaction;
import axs.util.Result;
import axs.util.TextUtils;

/**
 * The reply of the external server to a {@link TransactionRequest}.
 * <p>
 * Fields: result (the alarm code, 0 when absent), open (the gate is to be opened), screen,
 * screenHtml and print (texts to show or print), beep (number of beeps), timeout (how long the
 * text stays, ms), save (the transaction is to be saved, true when absent), userId (the user the
 * server recognised, 0 for none) and payload (text added to the transaction payload).
 */
public class TransactionResult extends ComplexType {

    private static final long serialVersionUID = 1L;

    public static final String TAG = "transactionResult";

    public TransactionResult() {
        super(TAG);
        add(new IntType("result"));
        add(new BooleanType("open"));
        add(new StringType("screen"));
        add(new StringType("screenHtml"));
        add(new StringType("print"));
        add(new IntType("beep"));
        add(new IntType("timeout"));
        // save defaults to true, so a reply that omits it still saves the transaction; only an
        // explicit false stops it.
        add(new BooleanType("save", true));
        add(new IntType("userId"));
        add(new StringType("payload"));
    }

    /** The reply read from the bytes received (UTF-8). */
    public TransactionResult(final byte[] reply) {
        this();
        // A null or empty reply leaves every field at its default: result 0, save true, texts "".
        setFromMessage(HttpParsingUtils.getString(reply), 0);
    }

    public IntType getResultCode() { return integer("result"); }

    public BooleanType isOpen() { return bool("open"); }

    public StringType getScreen() { return string("screen"); }

    public StringType getScreenHtml() { return string("screenHtml"); }

    public StringType getPrint() { return string("print"); }

    public IntType getBeep() { return integer("beep"); }

    public IntType getTimeout() { return integer("timeout"); }

    public BooleanType isSave() { return bool("save"); }

    public IntType getUserId() { return integer("userId"); }

    public StringType getPayload() { return string("payload"); }

    /** The result of the transaction: the code, the pass flag (open) and this reply. */
    public Result getResult() {
        // The code is cut to a short, so 70000 gives 4464. The pass flag of the Result is the open
        // field.
        final Result r = new Result(getResultCode().getShort(), isOpen().getBoolean());
        // The Result holds this reply, so later changes to its fields show through the Result.
        r.setTransactionResult(this);
        return r;
    }

    /** Adds the payload text, when not empty, to the payload of the transaction. */
    public void addToPayload(final Transaction t) {
        final String p = getPayload().getString();
        // Nothing is added for a null transaction or an empty payload.
        if (t != null && !TextUtils.isEmpty(p)) {
            // Written in full because the StringType of this package would otherwise be meant.
            t.addToPayload(new axs.util.StringType(p));
        }
    }
}
