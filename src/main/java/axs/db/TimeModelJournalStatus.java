package axs.db;

/**
 * Journal status of the objects receiving the TimeModel table.
 */
public class TimeModelJournalStatus extends JournalStatus {

	static final long serialVersionUID = -396361666957758680L;

	public TimeModelJournalStatus() {
		super(JournalUtils.TIMEMODEL_TYPE);
	}

	protected JournalStatus getNewJournalStatus() {
		// Each call returns a new status of the TIMEMODEL_TYPE kind.
		return new TimeModelJournalStatus();
	}
}
