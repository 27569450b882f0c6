package axs.object.status;

/**
 * FaceServerHertaStatus
 */
public class FaceServerHertaStatus extends FaceServerStatus {

	static final long serialVersionUID = 277041797079960133L;

	public FaceServerHertaStatus() {
	}

	public FaceServerHertaStatus(StatusValue value) {
		super(value);
	}
}
