package axs.field.bridge.tmc.configuration.synchronizers;

import axs.db.store.Database;
import axs.db.store.Journal;
import axs.db.store.Record;
import axs.db.store.remote.RemoteMapStore;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.DummyConfigurator;
import axs.field.bridge.tmc.configuration.SimpleCommandActivity;
import axs.field.bridge.tmc.configuration.synchronizers.generic.RecordModify;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.util.ProxyDebugger;

import java.rmi.RemoteException;

/**
 * Sends the journal entries of a table to a terminal: each entry becomes the record commands of
 * its operation (create, modify, delete).
 */
public class Synchronizer extends ProxyDebugger {

	private final Trax trax;
	private final TraxTableSynchronizerUtils utils;

	public Synchronizer(Trax trax, ITraxTable table) {
		super(trax);
		this.trax = trax;
		this.utils = new TraxTableSynchronizerUtils(trax, table);
	}

	public String toString(Record oldRec, Record newRec, boolean forced) {
		return utils.toString(oldRec, newRec) + (forced ? "[FORCED]" : "");
	}

	/**
	 * The record is the one the entry carries, else (create, modify) the one of the store.
	 * @param ready the synchronizer told when the activity is complete, null for none
	 * @return the activity sending the entry
	 */
	public SimpleCommandActivity getActivity(Journal journal, final JournalBasedTableSynchronizer ready) throws RemoteException {
		Record rec = journal.getRelatedRecord();
		// A delete uses only the record the entry carries; create and modify read the record of
		// the store when the entry has none.
		if (rec == null && journal.getOperation() != Journal.DELETE) {
			// The table of the entry must be a RemoteMapStore, or the cast throws.
			rec = ((RemoteMapStore) Database.get().getTable(journal.getRelatedTableCode())).getRecord(journal.getRelatedRecordKey());
		}
		String[] lines = utils.getLines(rec);
		RecordModify event;
		switch (journal.getOperation()) {
		case Journal.DELETE:
			event = new RecordModify(lines, null, journal.getRelatedRecordVersion(), 0);
			break;
		case Journal.MODIFY:
			// Only one record is at hand, so old and new lines are the same; their keys match and
			// the change is sent as RM.
			event = new RecordModify(lines, lines, journal.getRelatedRecordVersion(), journal.getRelatedRecordVersion());
			break;
		// Any other operation is sent as a create.
		default:
			event = new RecordModify(null, lines, 0, journal.getRelatedRecordVersion());
			break;
		}
		// With no lines the activity holds no record command, only the ready step if one is given.
		SimpleCommandActivity activity = lines == null ? new SimpleCommandActivity(trax) : utils.getModifyActivity(event);
		if (lines == null) {
			debug("NO LINES FOR " + journal);
		}
		if (ready != null) {
			// Added last, so setReady runs only after every command before it has finished.
			activity.addConfigurator(new DummyConfigurator(trax) {
				@Override
				public boolean sendNextConfigurationMessage() {
					ready.setReady();
					return true;
				}
			});
		}
		return activity;
	}
}
