package axs.field.bridge.tmc;

import axs.db.Transaction;

/**
 * A transaction read from a device message, with what the message told about it: direction,
 * online or batch, card edition, gate and terminal.
 */
public class ParsedTransaction {

	public final Transaction transaction;
	public final boolean error;
	public final boolean entry;
	public final boolean online;
	public final String edition;
	public final String gate;
	public final String terminal;
	/**
	 * What identifies the passage on the device: card, gate and terminal. A batch copy of an
	 * online transaction has the same index.
	 */
	public final String index;

	public ParsedTransaction(final Transaction transaction, final boolean error) {
		// The entry flag comes from the transaction, false when it is null. The record is a batch
		// one (online false), with no edition, gate or terminal.
		this(transaction, error, transaction != null && transaction.getEntry(), false, null, null, null);
	}

	public ParsedTransaction(final Transaction transaction, final boolean error, final boolean entry, final boolean online,
			final String edition, final String gate, final String terminal) {
		this.transaction = transaction;
		this.error = error;
		this.entry = entry;
		this.online = online;
		this.edition = edition;
		this.gate = gate;
		this.terminal = terminal;
		this.index = (transaction == null ? "" : transaction.getCleanCardCode()) + "@" + (gate == null ? "" : gate) + "."
				+ (terminal == null ? "" : terminal);
	}

	public static String online(final boolean online) {
		return online ? "ONLINE" : "BATCH";
	}

	@Override
	public String toString() {
		return "ParsedTransaction[" + online(online) + (error ? ",ERROR" : "") + (entry ? ",ENTRY" : ",EXIT")
				+ (edition == null ? "" : ",edition=" + edition) + (gate == null ? "" : ",gate=" + gate)
				+ (terminal == null ? "" : ",terminal=" + terminal) + "," + transaction + "]";
	}
}
