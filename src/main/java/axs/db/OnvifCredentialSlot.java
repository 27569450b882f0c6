package axs.db;

/**
 * Slot table of the payloads (JSON) of the ONVIF credentials.
 */
public class OnvifCredentialSlot extends IdSlot {

	static final long serialVersionUID = 3056728613021389917L;

	protected int getRequiredSize() {
		return 256;
	}

	/**
	 * Must equal OnvifCredential.getTableCode (65) to tie the slots to that table.
	 */
	protected int getRelatedTableCode() {
		return 65;
	}
}
