package axs.db;

/**
 * Journal status of the objects receiving the OnvifCredential table.
 */
public class OnvifCredentialJournalStatus extends JournalStatus {

	static final long serialVersionUID = -1448748113580291864L;

	public OnvifCredentialJournalStatus() {
		super(JournalUtils.ONVIF_CREDENTIAL_TYPE);
	}

	/**
	 * A new status of this class, keeping the credential type.
	 */
	protected JournalStatus getNewJournalStatus() {
		return new OnvifCredentialJournalStatus();
	}
}
