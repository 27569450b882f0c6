package axs.field.bridge.tmc.configuration.synchronizers;

import axs.db.store.DbUtils;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.SimpleCommandActivity;
import axs.field.bridge.tmc.configuration.synchronizers.generic.RecordModify;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.field.bridge.tmc.configuration.tables.TraxTableParameters;
import axs.util.ProxyDebugger;

import java.util.Arrays;

/**
 * Turns the record changes of a table into the lines of a terminal and the record commands that
 * apply them: RA adds a line, RM replaces the line of the same key, RD removes a line.
 */
public class TraxTableSynchronizerUtils extends ProxyDebugger {

	private final Trax trax;
	private final ITraxTable table;

	public TraxTableSynchronizerUtils(Trax trax, ITraxTable table) {
		super(trax);
		this.trax = trax;
		this.table = table;
	}

	/**
	 * @return the lines of the record on the terminal, null when it has none (no record, or one
	 *         the table's filter leaves out)
	 */
	@SuppressWarnings("unchecked")
	public String[] getLines(Record rec) {
		if (rec == null) {
			return null;
		}
		MapRecordFilter filter = table.getFilter();
		if (filter == null || (rec instanceof MapRecord && !filter.filter((MapRecord) rec))) {
			return null;
		}
		return table.get(new TraxTableParameters(trax, rec));
	}

	/**
	 * @return the change of the terminal's lines, null when nothing is to send
	 */
	public RecordModify getRecordModify(Record oldRec, Record newRec, boolean checkForEquals) {
		String[] o = getLines(oldRec);
		String[] n = getLines(newRec);
		// Nothing is sent when the record has no lines before or after, or, with checkForEquals,
		// when the lines are unchanged.
		if ((o == null && n == null) || (checkForEquals && Arrays.equals(o, n))) {
			return null;
		}
		// A record that is not a MapRecord has version 0.
		return new RecordModify(o, n, version(oldRec), version(newRec));
	}

	private static int version(Record rec) {
		return rec instanceof MapRecord ? ((MapRecord) rec).getRecordVersion() : 0;
	}

	public String toString(Record oldRec, Record newRec) {
		return table.getName() + "[OLD=" + DbUtils.toString(oldRec) + ",NEW=" + DbUtils.toString(newRec) + "]";
	}

	/**
	 * @return an activity with the record commands of the change
	 */
	public SimpleCommandActivity getModifyActivity(RecordModify event) {
		SimpleCommandActivity activity = new SimpleCommandActivity(trax);
		if (event.isAdd()) {
			for (String line : event.newString) {
				activity.addCommand(trax.getRA(table, line));
			}
		} else if (event.isDelete()) {
			for (String line : event.oldString) {
				activity.addCommand(trax.getRD(table, line));
			}
		} else if (event.isModify()) {
			// RM is used only when both sides have the same number of lines and the keys match
			// pair by pair, in order.
			boolean sameKeys = event.oldString.length == event.newString.length;
			for (int i = 0; sameKeys && i < event.oldString.length; i++) {
				sameKeys = table.getKey(event.oldString[i]).equals(table.getKey(event.newString[i]));
			}
			if (sameKeys) {
				for (String line : event.newString) {
					activity.addCommand(trax.getRM(table, line));
				}
			} else {
				// Removals go before additions so that no new line is removed. With old keys [1,2]
				// and new [2,1] the keys differ by position, so RD 1, RD 2, RA 2, RA 1 are sent;
				// adding first would let RD 2 remove the new line.
				for (String line : event.oldString) {
					activity.addCommand(trax.getRD(table, line));
				}
				for (String line : event.newString) {
					activity.addCommand(trax.getRA(table, line));
				}
			}
		}
		return activity;
	}
}
