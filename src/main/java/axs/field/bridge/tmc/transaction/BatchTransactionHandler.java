package axs.field.bridge.tmc.transaction;

import axs.db.Transaction;
import axs.field.bridge.BasicLegacyDevice;
import axs.field.bridge.ICodeMatcher;
import axs.field.bridge.legacy.BatchTransactionParser;
import axs.field.bridge.legacy.LegacyTransactionHandler;
import axs.field.bridge.tmc.ParsedTransaction;
import axs.field.bridge.tmc.Trax;
import axs.object.beans.TraxValue;
import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.exception.InvalidParametersException;

import java.rmi.RemoteException;

/**
 * Reads the transaction records of a terminal: text lines, one record a line. A record read is
 * filled, matched and checked for anti-passback by the batch parser of the device.
 */
abstract class BatchTransactionHandler extends LegacyTransactionHandler {

	protected final Trax trax;

	/** Fills, matches (with the matcher of this handler) and checks the records read. */
	protected final BatchTransactionParser parser;

	BatchTransactionHandler(Trax trax) {
		super(trax);
		this.trax = trax;
		// The parser asks this handler for its matcher, so a subclass override of getMatcher
		// applies to the records read.
		this.parser = new BatchTransactionParser(trax, this) {
			@Override
			public ICodeMatcher getMatcher() {
				return BatchTransactionHandler.this.getMatcher();
			}
		};
	}

	/**
	 * @return the matcher the records read go through, null for none
	 */
	protected ICodeMatcher getMatcher() {
		return null;
	}

	/**
	 * Reads one record of a batch.
	 * @param date the day of the batch
	 */
	protected abstract ParsedTransaction parseBatchTransaction(String record, TraxValue[] properties, DateTime date) throws RemoteException, InvalidParametersException;

	/**
	 * @return the transaction of a batch record, filled and checked; null when it gives none
	 */
	public final Transaction getBatchTransaction(String record, TraxValue[] properties, DateTime date) throws RemoteException, InvalidParametersException {
		// The subclass reads the record first, then the parser fills, matches and checks it.
		ParsedTransaction parsed = parser.processBatch(parseBatchTransaction(record, properties, date));
		return parsed.transaction;
	}

	protected final void processEvent(String code, boolean enable, long time) {
		parser.processEvent(code, enable, time);
	}

	protected final void processFinger(Transaction transaction, boolean online) throws RemoteException {
		parser.processFinger(transaction, online);
	}

	@Override
	protected int getTransactionStartData() {
		// Records start at position 0, with no header before them.
		return 0;
	}

	@Override
	protected BasicLegacyDevice getDevice() {
		return trax;
	}

	@Override
	protected boolean hasTransactions(ByteStore store, int maxPos) {
		return store.getPosition() < maxPos;
	}

	/**
	 * Reads the line from the position up to the line end (or maxPos) as a record of today.
	 */
	@Override
	protected Transaction parseTransaction(ByteStore store, int maxPos) throws RemoteException {
		int start = store.getPosition();
		int end = start;
		byte[] data = store.array();
		// The scan stops at either CR or LF, so CR LF, LF and CR line ends all work; a last line
		// with no end runs up to maxPos.
		while (end < maxPos && data[end] != '\n' && data[end] != '\r') {
			end++;
		}
		String record = store.getByteString(end - start);
		// The run of CR and LF bytes after the record is skipped, so blank lines between records
		// are consumed here.
		while (store.getPosition() < maxPos && (data[store.getPosition()] == '\n' || data[store.getPosition()] == '\r')) {
			store.move(1);
		}
		// A blank or whitespace-only line gives no transaction.
		if (record.trim().length() <= 0) {
			return null;
		}
		try {
			// Records read here are dated today, with the terminal's current properties.
			return getBatchTransaction(record, trax.getProperties(), new DateTime());
		} catch (InvalidParametersException e) {
			// A bad record is logged and skipped so that the rest of the batch is still read.
			error("INVALID RECORD [" + record + "]: " + e.getMessage());
			return null;
		}
	}
}
