package axs.db;

/**
 * Journal status of the objects receiving the SapDnextwt table.
 */
public class SapDnextwtJournalStatus extends JournalStatus {

	static final long serialVersionUID = 4502182026382795420L;

	public SapDnextwtJournalStatus() {
		super(JournalUtils.SAPDNEXTWT_TYPE);
	}

	/**
	 * A new status of this class, keeping the SAPDNEXTWT type.
	 */
	protected JournalStatus getNewJournalStatus() {
		return new SapDnextwtJournalStatus();
	}
}
