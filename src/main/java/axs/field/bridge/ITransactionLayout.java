package axs.field.bridge;

/**
 * Builds the display text of a transaction.
 */
public interface ITransactionLayout {

	/**
	 * Combines the transaction data with the settings that shape its text.
	 */
	String getText(TransactionDisplay display, TransactionFormatterSettings settings);
}
