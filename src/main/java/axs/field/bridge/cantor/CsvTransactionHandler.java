package axs.field.bridge.cantor;

import axs.db.Transaction;
import axs.field.bridge.BasicLegacyDevice;
import axs.field.bridge.BioGateLegacyDevice;
import axs.field.bridge.chorus.ChorusTransactionHandler;
import axs.field.bridge.legacy.CsvTransactionParser;
import axs.field.bridge.legacy.LegacyTransactionHandler;
import axs.field.bridge.tmc.ParsedTransaction;
import axs.util.ByteStore;

import java.rmi.RemoteException;

/**
 * Transactions sent as text: after the code and the two address digits, a type character
 * ('0'/'1' online request, 'A' online request not to save, 'B' batch), then the transactions,
 * separated by ';' in a batch.
 */
public class CsvTransactionHandler extends LegacyTransactionHandler {

	/**
	 * Index 0 holds the code, 1–2 the address, 3 the type; transaction data start at 4.
	 */
	private static final int TYPE_POSITION = 3;
	private static final int START_DATA = TYPE_POSITION + 1;
	private static final byte SEPARATOR = ';';

	private final BasicLegacyDevice device;
	private final ChorusTransactionHandler base;
	private final CsvTransactionParser parser;

	public CsvTransactionHandler(final BioGateLegacyDevice gate, final BasicLegacyDevice device, final ChorusTransactionHandler base) {
		super(device);
		this.device = device;
		this.base = base;
		// The parser gets this handler, through which it adds the parsed transactions.
		this.parser = new CsvTransactionParser(gate, this);
	}

	public final ChorusTransactionHandler getAuthorizedTransactionHandler() {
		return base;
	}

	public final CsvTransactionParser getParser() {
		return parser;
	}

	/**
	 * @return the type character of the message, 0 when it has none
	 */
	public final byte getType(final ByteStore store) {
		// getPosition is the count of bytes received; 3 bytes or fewer carry no type and give 0.
		return store.getPosition() > TYPE_POSITION ? store.array()[TYPE_POSITION] : 0;
	}

	/**
	 * @return the text after the type character
	 */
	public final String getCsvMessage(final ByteStore store) {
		final int length = store.getPosition() - START_DATA;
		// No data after the type gives "".
		return length <= 0 ? "" : ByteStore.toByteString(store.array(), START_DATA, length).trim();
	}

	@Override
	protected int getTransactionStartData() {
		return START_DATA;
	}

	@Override
	protected BasicLegacyDevice getDevice() {
		return device;
	}

	/**
	 * The terminal and gate of a transaction are set as the device's own handler sets them, when
	 * it has one.
	 */
	@Override
	public void setTerminaIdAndGateId(final Transaction txn, final boolean override) {
		// Without a base handler, LegacyTransactionHandler's own rule applies.
		if (base == null) {
			super.setTerminaIdAndGateId(txn, override);
		} else {
			base.setTerminaIdAndGateId(txn, override);
		}
	}

	@Override
	protected boolean hasTransactions(final ByteStore data, final int maxPos) {
		// next always moves forward by at least one byte, so the loop over this ends at maxPos.
		return data.getPosition() < maxPos;
	}

	/**
	 * Reads the next transaction text up to a separator or maxPos and skips the separator.
	 */
	private static String next(final ByteStore data, final int maxPos) {
		final byte[] array = data.array();
		final int start = data.getPosition();
		int end = start;
		while (end < maxPos && array[end] != SEPARATOR) {
			end++;
		}
		// Skips the separator, or stays at maxPos on the last one. "12;34" from 0 with maxPos 5
		// gives "12" (position 3), then "34" (position 5).
		data.seek(end < maxPos ? end + 1 : maxPos);
		return ByteStore.toByteString(array, start, end - start).trim();
	}

	/**
	 * The parser fills, matches and checks anti-passback, so the result is only collected.
	 */
	@Override
	protected int getTransaction(final ByteStore data, final int maxPos) throws RemoteException {
		final Transaction t = parseTransaction(data, maxPos);
		if (t != null) {
			addTransaction(t);
		}
		// The new position, just after the text read.
		return data.getPosition();
	}

	@Override
	protected Transaction parseTransaction(final ByteStore data, final int maxPos) throws RemoteException {
		final String text = next(data, maxPos);
		// Empty text, as between ";;" or after a trailing ';', yields no transaction.
		if (text.isEmpty()) {
			return null;
		}
		try {
			final ParsedTransaction parsed = parser.processBatch(text);
			return parsed == null ? null : parsed.transaction;
		} catch (RemoteException e) {
			// A RemoteException stops the whole message; any other failure skips only this
			// transaction.
			throw e;
		} catch (Exception e) {
			error("INVALID CSV TRANSACTION [" + text + "]: " + e);
			return null;
		}
	}
}
