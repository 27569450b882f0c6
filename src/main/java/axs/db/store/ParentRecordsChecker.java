package axs.db.store;

import axs.interfaces.Debugger;
import axs.object.beans.AxsBean;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * The records of a table whose objects belong to one parent (e.g. the inputs of an IOX), read
 * again only when the table changed, with their counts.
 */
public class ParentRecordsChecker {

	private final Debugger owner;

	private final CachedFilteredRecords records;

	/**
	 * @param tableCode the table of the children
	 * @param parentId  the id of the parent
	 */
	public ParentRecordsChecker(Debugger owner, int tableCode, final int parentId) {
		this.owner = owner;
		// The filter is Serializable and captures only parentId.
		this.records = new CachedFilteredRecords(tableCode, new MapRecordFilter() {
			private static final long serialVersionUID = 3592845226154911803L;

			public boolean filter(MapRecord record) {
				// Records of other kinds are left out, so every kept record can be cast to
				// AxsObject.
				return record instanceof AxsObject && ((AxsObject) record).getAxsBean().getParentId() == parentId;
			}
		});
	}

	/**
	 * @return true when the table changed since the records were read
	 */
	public boolean isDataChanged() {
		return records.isDataChanged();
	}

	public Record[] getRecords() throws RemoteException {
		return records.getRecords();
	}

	/**
	 * @return the records of the parent that filter selects
	 */
	public Record[] filter(MapRecordFilter filter) throws RemoteException {
		MapRecord[] all = records.getRecords();
		List<Record> list = new ArrayList<Record>(all.length);
		for (MapRecord r : all)
			if (filter == null || filter.filter(r))
				list.add(r);
		return list.toArray(new Record[list.size()]);
	}

	private int count(boolean enabled) {
		try {
			int n = 0;
			// Every record passed the parent filter, so the cast to AxsObject holds.
			for (MapRecord r : records.getRecords()) {
				AxsBean bean = ((AxsObject) r).getAxsBean();
				if (bean.isEnabled() == enabled)
					n++;
			}
			return n;
		} catch (Throwable t) {
			if (owner != null)
				owner.error("Unable to read the records of table " + records.getTable() + ": " + t);
			return 0;
		}
	}

	/**
	 * @return the number of records of the parent
	 */
	public int getPresent() {
		// Two separate counts, so the records are gone through twice. An error in either adds
		// zero.
		return getEnabled() + getDisabled();
	}

	public int getEnabled() {
		return count(true);
	}

	public int getDisabled() {
		return count(false);
	}
}
