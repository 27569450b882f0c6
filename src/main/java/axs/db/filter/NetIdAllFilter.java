package axs.db.filter;

import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.interfaces.db.Addressable;

/**
 * Selects the records of the objects of one network device (addressable records whose database id
 * is the device id).
 */
public class NetIdAllFilter implements MapRecordFilter {

	private static final long serialVersionUID = -3213587019766096478L;

	private final int netId;

	public NetIdAllFilter(int netId) {
		this.netId = netId;
	}

	public boolean filter(MapRecord record) {
		// Null records and records that are not Addressable fail the instanceof test and are never
		// selected.
		return record instanceof Addressable && ((Addressable) record).getDatabaseId() == netId;
	}

	public String toString() {
		return "NetIdAllFilter[" + netId + "]";
	}
}
