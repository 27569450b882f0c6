package axs.object.status;

/**
 * TraxStatus
 */
public class TraxStatus extends LegacyAcStatus {

	static final long serialVersionUID = 929887017565706117L;

	public TraxStatus() {
	}

	public TraxStatus(StatusValue value) {
		super(value);
	}
}
