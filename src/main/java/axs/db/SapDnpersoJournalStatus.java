package axs.db;

/**
 * Journal status of the objects receiving the SapDnperso table.
 */
public class SapDnpersoJournalStatus extends JournalStatus {

	static final long serialVersionUID = -543220800131064812L;

	public SapDnpersoJournalStatus() {
		super(JournalUtils.SAPDNPERSO_TYPE);
	}

	/**
	 * A new status of this class, keeping the SAPDNPERSO type.
	 */
	protected JournalStatus getNewJournalStatus() {
		return new SapDnpersoJournalStatus();
	}
}
