package axs.db;

/**
 * Journal status of the objects receiving the AuthorizationGroup table.
 */
public class AuthorizationGroupJournalStatus extends JournalStatus {

	static final long serialVersionUID = 4371257431375131704L;

	public AuthorizationGroupJournalStatus() {
		super(JournalUtils.AUTHORIZATION_GROUP_TYPE);
	}

	/**
	 * Each new status is of this same class, so it keeps AUTHORIZATION_GROUP_TYPE.
	 */
	protected JournalStatus getNewJournalStatus() {
		return new AuthorizationGroupJournalStatus();
	}
}
