package axs.db;

/**
 * Journal status of the objects receiving the OnvifSchedule table.
 */
public class OnvifScheduleJournalStatus extends JournalStatus {

	static final long serialVersionUID = -4258621709003219409L;

	public OnvifScheduleJournalStatus() {
		super(JournalUtils.ONVIF_SCHEDULE_TYPE);
	}

	/**
	 * A new status of this class, keeping the schedule type.
	 */
	protected JournalStatus getNewJournalStatus() {
		return new OnvifScheduleJournalStatus();
	}
}
