package axs.db;

/**
 * Journal status of the objects receiving the OnvifUser table.
 */
public class OnvifUserJournalStatus extends JournalStatus {

	static final long serialVersionUID = 1382431274124224856L;

	public OnvifUserJournalStatus() {
		super(JournalUtils.ONVIF_USER_TYPE);
	}

	/**
	 * A new status of this class, keeping the user type.
	 */
	protected JournalStatus getNewJournalStatus() {
		return new OnvifUserJournalStatus();
	}
}
