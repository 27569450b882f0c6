package axs.object.status;

/**
 * VcrSpectivaStatus
 */
public class VcrSpectivaStatus extends BaseStatus {

	static final long serialVersionUID = 834630190554896333L;

	public VcrSpectivaStatus() {
	}

	public VcrSpectivaStatus(StatusValue value) {
		super(value);
	}
}
