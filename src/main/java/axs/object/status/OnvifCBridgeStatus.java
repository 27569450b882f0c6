package axs.object.status;

/**
 * OnvifCBridgeStatus
 */
public class OnvifCBridgeStatus extends LegacyDeviceStatus {

	static final long serialVersionUID = 236121049133331192L;

	public OnvifCBridgeStatus() {
	}

	public OnvifCBridgeStatus(StatusValue value) {
		super(value);
	}
}
