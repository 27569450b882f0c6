package axs.db;

/**
 * Journal status of the objects receiving the User table.
 */
public class UserJournalStatus extends JournalStatus {

	static final long serialVersionUID = 322151286622213275L;

	public UserJournalStatus() {
		super(JournalUtils.USER_TYPE);
	}

	protected JournalStatus getNewJournalStatus() {
		// Returns a new USER_TYPE status on every call, never this one.
		return new UserJournalStatus();
	}
}
