package axs.object.status;

/**
 * Status of objects of type VcrSpectiva.
 */
public class VcrSpectivaStatus extends BaseStatus {

	static final long serialVersionUID = 834630190554896333L;

	public VcrSpectivaStatus() {
	}

	public VcrSpectivaStatus(StatusValue value) {
		super(value);
	}
}
