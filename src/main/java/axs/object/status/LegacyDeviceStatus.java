package axs.object.status;

/**
 * LegacyDeviceStatus
 */
public class LegacyDeviceStatus extends BaseStatus {

	static final long serialVersionUID = 1142664834889677660L;

	public LegacyDeviceStatus() {
	}

	public LegacyDeviceStatus(StatusValue value) {
		super(value);
	}
}
