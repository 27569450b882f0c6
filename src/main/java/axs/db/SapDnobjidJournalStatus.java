package axs.db;

/**
 * Journal status of the objects receiving the SapDnobjid table.
 */
public class SapDnobjidJournalStatus extends JournalStatus {

	static final long serialVersionUID = 1932937663302849942L;

	public SapDnobjidJournalStatus() {
		super(JournalUtils.SAPDNOBJID_TYPE);
	}

	/**
	 * A new status of this class, keeping the SAPDNOBJID type.
	 */
	protected JournalStatus getNewJournalStatus() {
		return new SapDnobjidJournalStatus();
	}
}
