package axs.db;

/**
 * Journal status of the objects receiving the SapDnwbsel table.
 */
public class SapDnwbselJournalStatus extends JournalStatus {

	static final long serialVersionUID = 2682157341073333218L;

	public SapDnwbselJournalStatus() {
		super(JournalUtils.SAPDNWBSEL_TYPE);
	}

	/**
	 * A new status of this class, keeping the SAPDNWBSEL type.
	 */
	protected JournalStatus getNewJournalStatus() {
		return new SapDnwbselJournalStatus();
	}
}
