/*
 * Journals the OnvifSchedule table; the parent class forwards slot and payload calls to the one
 * OnvifSchedule record held here.
 */
package axs.db;

/**
 * Slotted journal of the OnvifSchedule table.
 */
public class OnvifScheduleJournal extends OnvifCommonSlottedJournal {

	static final long serialVersionUID = 271879265977543178L;

	private final JsonVersionedSlottedRecord record = new OnvifSchedule();

	public JsonVersionedSlottedRecord getRelatedRecord() {
		return record;
	}

	protected JournalStatus getNewJournalStatus() {
		return new OnvifScheduleJournalStatus();
	}
}
