package axs.db;

/**
 * Transactions of one transit stored together (e.g. a card and a second card, or a chain of
 * reads): all but the last are marked not splittable, so that the queue gives them out together.
 */
public class MultipleTransactions {

	private final Transaction[] transactions;

	public MultipleTransactions(Transaction[] transactions) {
		// A null array becomes an empty one, so getTransactions never returns null.
		this.transactions = transactions == null ? new Transaction[0] : transactions;
		for (int i = 0; i < this.transactions.length; i++)
			if (this.transactions[i] != null)
				this.transactions[i].setSplittable(i == this.transactions.length - 1);
	}

	public Transaction[] getTransactions() {
		// Returns the array itself, so changes to it reach this object.
		return transactions;
	}

	/**
	 * @return a short text of a transaction, of an array of them, or of any other object
	 */
	public static String toString(Object o) {
		if (o instanceof Transaction[]) {
			Transaction[] ts = (Transaction[]) o;
			StringBuilder sb = new StringBuilder("{");
			for (int i = 0; i < ts.length; i++)
				sb.append(i == 0 ? "" : ",").append(toString(ts[i]));
			return sb.append('}').toString();
		}
		if (o instanceof Transaction) {
			Transaction t = (Transaction) o;
			return "[" + t.getCard() + "," + axs.util.TextUtils.getDateTime(t.getTsDate()) + ",T" + t.getTerminalId() + ",G" + t.getGateId()
					+ ",U" + t.getUserId() + "," + (t.isEntry() ? "IN" : "OUT") + "," + (t.isTransactionPerformed() ? "DONE" : "NOT DONE") + ","
					+ t.getResult() + "(" + t.getResultString() + ")" + (t.isParsingAnomaly() ? ",ANOMALY " + anomaly(t.getParsingAnomaly()) : "")
					+ "]";
		}
		// Any other object, null included, goes to String.valueOf, so null gives "null".
		return String.valueOf(o);
	}

	/**
	 * @return the text of a parsing anomaly code
	 */
	public static String anomaly(byte code) {
		switch (code) {
			case 0:
				return "NONE";
			case 2:
				return "CODE LENGTH";
			case 5:
				return "NO CARD FORMAT";
			case 8:
				return "IMAGE DOWNLOAD FAILED";
			case 12:
				return "HASH MISSING";
			case 13:
				return "HASH MISMATCH";
			case 14:
				return "HASH MISMATCH (CACHED MAC)";
			default:
				// Codes without a name give "ANOMALY " followed by the code.
				return "ANOMALY " + code;
		}
	}

	public String toString() {
		return toString(transactions);
	}
}
