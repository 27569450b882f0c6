package axs.db;

/**
 * Journal status of the objects receiving the MechatronicsLock table.
 */
public class MechatronicsLockJournalStatus extends JournalStatus {

	static final long serialVersionUID = 274861884844961987L;

	public MechatronicsLockJournalStatus() {
		super(JournalUtils.MECHATRONICS_LOCK_TYPE);
	}

	/**
	 * Overridden so that new statuses keep this class and its type.
	 */
	protected JournalStatus getNewJournalStatus() {
		return new MechatronicsLockJournalStatus();
	}
}
