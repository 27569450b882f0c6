package axs.db;

/**
 * Journal status of the objects receiving the Reason table.
 */
public class ReasonJournalStatus extends JournalStatus {

	static final long serialVersionUID = -2541256914490685401L;

	public ReasonJournalStatus() {
		super(JournalUtils.REASON_TYPE);
	}

	/**
	 * A new status of this class, keeping the reason type.
	 */
	protected JournalStatus getNewJournalStatus() {
		return new ReasonJournalStatus();
	}
}
