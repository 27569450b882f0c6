package axs.db.store;

import java.io.Serializable;

/**
 * Selects records of a keyed table (MapStore.select); sent to remote stores, so it is
 * Serializable.
 */
public interface MapRecordFilter<T extends MapRecord> extends Serializable {

	/**
	 * Returns true to keep the record; it is called once per record examined.
	 */
	boolean filter(T record);
}
