package axs.object.status;

/**
 * S81Status
 */
public class S81Status extends LegacyDeviceStatus {

	static final long serialVersionUID = 593324372330554474L;

	public S81Status() {
	}

	public S81Status(StatusValue value) {
		super(value);
	}
}
