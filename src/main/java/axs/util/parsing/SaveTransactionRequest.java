package axs.util.parsing;

import axs.db.Transaction;
import axs.util.Result;

/**
 * The request that stores a transaction on the external server; same fields as
 * {@link TransactionRequest}, under the tag "saveTransaction".
 */
public class SaveTransactionRequest extends TransactionRequest {

    private static final long serialVersionUID = 1L;

    /**
     * The tag is the only difference; the fields and their order come from the TransactionRequest
     * constructor.
     */
    public static final String TAG = "saveTransaction";

    public SaveTransactionRequest() { super(TAG); }

    public SaveTransactionRequest(final Transaction t, final String terminal, final String gate, final String reader,
                                  final String plate, final Result local, final boolean sendIds) {
        super(TAG, t, terminal, gate, reader, plate, local, sendIds);
    }
}
