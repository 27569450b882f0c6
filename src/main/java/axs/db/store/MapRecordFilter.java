package axs.db.store;

import java.io.Serializable;

/**
 * Selects records of a keyed table (MapStore.select); sent to remote stores, so it is
 * Serializable.
 */
public interface MapRecordFilter extends Serializable {

	boolean filter(MapRecord record);
}
