package axs.db;

/**
 * Journal status of the objects receiving the SapDnbalan table.
 */
public class SapDnbalanJournalStatus extends JournalStatus {

	static final long serialVersionUID = 1029508020017303645L;

	public SapDnbalanJournalStatus() {
		super(JournalUtils.SAPDNBALAN_TYPE);
	}

	/**
	 * A new status of this class, keeping the SAPDNBALAN type.
	 */
	protected JournalStatus getNewJournalStatus() {
		return new SapDnbalanJournalStatus();
	}
}
