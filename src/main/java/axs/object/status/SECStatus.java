package axs.object.status;

/**
 * SECStatus
 */
public class SECStatus extends LegacyDeviceStatus {

	static final long serialVersionUID = 430826710740689456L;

	public SECStatus() {
	}

	public SECStatus(StatusValue value) {
		super(value);
	}
}
