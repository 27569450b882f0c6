package axs.db;

/**
 * Journal status of the objects receiving the Authorization table.
 */
public class AuthorizationJournalStatus extends JournalStatus {

	static final long serialVersionUID = 3001905425446807310L;

	public AuthorizationJournalStatus() {
		super(JournalUtils.AUTHORIZATION_TYPE);
	}

	/**
	 * Each new status is of this same class, so it keeps AUTHORIZATION_TYPE.
	 */
	protected JournalStatus getNewJournalStatus() {
		return new AuthorizationJournalStatus();
	}
}
