package axs.object.status;

/**
 * GateStatus
 */
public class GateStatus extends ControlStatus {

	static final long serialVersionUID = 193880511025795423L;

	public GateStatus() {
	}

	public GateStatus(StatusValue value) {
		super(value);
	}
}
