package axs.field.bridge.onvif.syncronizer;

import axs.db.store.Journal;

/**
 * One journal operation to send to the device: its code (1 insert, 2 modify, 3 delete), the
 * token of the record and its JSON value (null for a deletion).
 */
public class OperationBlock {

	private final byte operation;
	private final String id;
	private final String val;

	public OperationBlock(byte operation, String id, String val) {
		this.operation = operation;
		this.id = id;
		this.val = val;
	}

	public String getId() {
		return id;
	}

	public String getVal() {
		return val;
	}

	/**
	 * Only delete is told apart. Insert and modify are handled the same by the synchronizers.
	 */
	public boolean isDelete() {
		return operation == Journal.DELETE;
	}

	@Override
	public String toString() {
		// The JSON value is left out; only the operation code and the token are shown.
		return "[" + operation + "," + id + "]";
	}
}
