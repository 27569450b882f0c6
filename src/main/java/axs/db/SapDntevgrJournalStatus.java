package axs.db;

/**
 * Journal status of the objects receiving the SapDntevgr table.
 */
public class SapDntevgrJournalStatus extends JournalStatus {

	static final long serialVersionUID = 3763718511481652568L;

	public SapDntevgrJournalStatus() {
		super(JournalUtils.SAPDNTEVGR_TYPE);
	}

	/**
	 * A new status of this class, keeping the SAPDNTEVGR type.
	 */
	protected JournalStatus getNewJournalStatus() {
		return new SapDntevgrJournalStatus();
	}
}
