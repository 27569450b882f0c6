package axs.db;

/**
 * Journal status of the objects receiving the SapDninord table.
 */
public class SapDninordJournalStatus extends JournalStatus {

	static final long serialVersionUID = 2567163727533889456L;

	public SapDninordJournalStatus() {
		super(JournalUtils.SAPDNINORD_TYPE);
	}

	/**
	 * A new status of this class, keeping the SAPDNINORD type.
	 */
	protected JournalStatus getNewJournalStatus() {
		return new SapDninordJournalStatus();
	}
}
