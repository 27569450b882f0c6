package axs.db.store;

import java.io.Serializable;

/**
 * Selects records of any table; sent to remote stores, so it is Serializable.
 */
public interface RecordFilter extends Serializable {

	/**
	 * Returns true to keep the record; it is called once per record examined.
	 */
	boolean filter(Record record);
}
