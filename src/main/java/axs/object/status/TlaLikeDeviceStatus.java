package axs.object.status;

/**
 * TlaLikeDeviceStatus
 */
public class TlaLikeDeviceStatus extends LegacyAcStatus {

	static final long serialVersionUID = 1037560460915970617L;

	public TlaLikeDeviceStatus() {
	}

	public TlaLikeDeviceStatus(StatusValue value) {
		super(value);
	}
}
