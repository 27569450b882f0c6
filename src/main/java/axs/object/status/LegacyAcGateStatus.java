package axs.object.status;

/**
 * LegacyAcGateStatus
 */
public class LegacyAcGateStatus extends LegacyAcStatus {

	static final long serialVersionUID = 966831962480999557L;

	public LegacyAcGateStatus() {
	}

	public LegacyAcGateStatus(StatusValue value) {
		super(value);
	}
}
