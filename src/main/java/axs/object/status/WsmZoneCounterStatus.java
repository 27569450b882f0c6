package axs.object.status;

/**
 * WsmZoneCounterStatus
 */
public class WsmZoneCounterStatus extends BaseStatus {

	static final long serialVersionUID = 542949647317382177L;

	public WsmZoneCounterStatus() {
	}

	public WsmZoneCounterStatus(StatusValue value) {
		super(value);
	}
}
