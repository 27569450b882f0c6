package axs.object.status;

/**
 * FaceServerAxessStatus
 */
public class FaceServerAxessStatus extends FaceServerStatus {

	static final long serialVersionUID = 737131344298914614L;

	public FaceServerAxessStatus() {
	}

	public FaceServerAxessStatus(StatusValue value) {
		super(value);
	}
}
