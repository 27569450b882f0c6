package axs.db;

/**
 * Journal status of the objects receiving the OnvifAccessProfile table.
 */
public class OnvifAccessProfileJournalStatus extends JournalStatus {

	static final long serialVersionUID = -3137791048597964068L;

	public OnvifAccessProfileJournalStatus() {
		super(JournalUtils.ONVIF_ACCESS_PROFILE_TYPE);
	}

	/**
	 * A new status of this same class, so it keeps the access profile type.
	 */
	protected JournalStatus getNewJournalStatus() {
		return new OnvifAccessProfileJournalStatus();
	}
}
