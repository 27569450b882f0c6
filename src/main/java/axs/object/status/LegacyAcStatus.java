package axs.object.status;

/**
 * LegacyAcStatus
 */
public class LegacyAcStatus extends LegacyDeviceStatus {

	static final long serialVersionUID = 162062131846592921L;

	public LegacyAcStatus() {
	}

	public LegacyAcStatus(StatusValue value) {
		super(value);
	}
}
