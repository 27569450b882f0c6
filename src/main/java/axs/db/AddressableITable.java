package axs.db;

import axs.db.store.Record;

/**
 * A table whose records go to an address of their own on the device (e.g. a memory slot).
 */
public interface AddressableITable extends ITable {

	/**
	 * @return the address of record on the device
	 */
	String getAddress(Record record);
}
