package axs.object.status;

/**
 * SharedLoadGroupStatus
 */
public class SharedLoadGroupStatus extends BaseStatus {

	static final long serialVersionUID = 922960912401394550L;

	public SharedLoadGroupStatus() {
	}

	public SharedLoadGroupStatus(StatusValue value) {
		super(value);
	}
}
