package axs.field.bridge.tmc.configuration.synchronizers.generic;

import axs.db.ITable;
import axs.db.SynchronizedTable;
import axs.db.store.DbUtils;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.util.ProxyDebugger;

import java.util.Arrays;

/**
 * Turns a record change into the change of what the terminal keeps: a record the table's filter
 * leaves out counts as absent, so leaving the filter is a delete and entering it an add.
 */
public class RecordModifyOptimizer extends ProxyDebugger {

	private final SynchronizedTable table;
	private final boolean optimize;

	public RecordModifyOptimizer(SynchronizableTerminal terminal, SynchronizedTable table, boolean optimize) {
		super(terminal);
		this.table = table;
		this.optimize = optimize;
	}

	/**
	 * @param checkForEquals with optimizing on, a change that leaves the terminal's values equal
	 *        gives null
	 * @return the change, null when nothing is to send
	 */
	public RecordModify getRecordModify(Record oldRec, Record newRec, boolean checkForEquals) {
		String[] o = values(oldRec);
		String[] n = values(newRec);
		// No values before or after means nothing is sent.
		if (o == null && n == null) {
			return null;
		}
		// A change that leaves the values equal is dropped only when both optimizing and
		// checkForEquals are on.
		if (optimize && checkForEquals && Arrays.equals(o, n)) {
			if (isDeepDebug()) {
				debug("UNCHANGED: " + toString(oldRec, newRec));
			}
			return null;
		}
		return new RecordModify(o, n, version(oldRec), version(newRec));
	}

	public String toString(Record oldRec, Record newRec) {
		return "[OLD=" + DbUtils.toString(oldRec) + ",NEW=" + DbUtils.toString(newRec) + "]";
	}

	@SuppressWarnings("unchecked")
	private String[] values(Record rec) {
		if (rec == null) {
			return null;
		}
		MapRecordFilter filter = table.getMapRecordFilter();
		// A record left out by the filter gives null. For example, old kept and new left out gives
		// a delete.
		if (filter != null && rec instanceof MapRecord && !filter.filter((MapRecord) rec)) {
			return null;
		}
		// A table that is not an ITable gives one value, the record's text, so any change of that
		// text counts as a change.
		return table instanceof ITable ? ((ITable) table).getVals(rec) : new String[] { DbUtils.toString(rec) };
	}

	private static int version(Record rec) {
		return rec instanceof MapRecord ? ((MapRecord) rec).getRecordVersion() : 0;
	}
}
