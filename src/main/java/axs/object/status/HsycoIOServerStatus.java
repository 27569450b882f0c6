package axs.object.status;

/**
 * Status of objects of type HsycoIOServer.
 */
public class HsycoIOServerStatus extends SECStatus {

	/**
	 * Adds no bits; all labels and getters come from SECStatus.
	 */
	static final long serialVersionUID = 853572060164682916L;

	public HsycoIOServerStatus() {
	}
}
