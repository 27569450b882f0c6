package axs.db.util;

import axs.db.store.Record;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list of records; its sub-lists are record lists too.
 */
public class RecordList extends ArrayList<Record> {

	private static final long serialVersionUID = -1544069963478102622L;

	public RecordList() {
		super();
	}

	public RecordList(Collection<? extends Record> records) {
		super(records);
	}

	/**
	 * @return a copy of the records from index from (included) to index to (excluded)
	 */
	public RecordList subList(int from, int to) {
		// The result is a copy, not a view, so changes to it never reach this list.
		return new RecordList(super.subList(from, to));
	}
}
