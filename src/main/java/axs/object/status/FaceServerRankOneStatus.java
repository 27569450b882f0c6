package axs.object.status;

/**
 * FaceServerRankOneStatus
 */
public class FaceServerRankOneStatus extends FaceServerStatus {

	static final long serialVersionUID = 85781640804365966L;

	public FaceServerRankOneStatus() {
	}

	public FaceServerRankOneStatus(StatusValue value) {
		super(value);
	}
}
