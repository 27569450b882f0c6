package axs.db;

/**
 * Journal status of the objects receiving the SapDncostc table.
 */
public class SapDncostcJournalStatus extends JournalStatus {

	static final long serialVersionUID = -2700333202324391119L;

	public SapDncostcJournalStatus() {
		super(JournalUtils.SAPDNCOSTC_TYPE);
	}

	/**
	 * A new status of this class, keeping the SAPDNCOSTC type.
	 */
	protected JournalStatus getNewJournalStatus() {
		return new SapDncostcJournalStatus();
	}
}
