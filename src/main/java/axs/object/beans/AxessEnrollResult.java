package axs.object.beans;

/**
 * Enrollment outcome of the axess face server: the face box, its confidence, the template and the
 * face image.
 */
public class AxessEnrollResult extends CommandEnrollResult {

	static final long serialVersionUID = 374007798641948657L;

	private float confidence;

	/** No face found. */
	public AxessEnrollResult() {
	}

	/** Only a template, computed from a given face. */
	public AxessEnrollResult(byte[] template) {
		// A template-only result has a zero face box, no face image and ACCEPTED. Its confidence
		// stays 0.
		super(0f, 0f, 0f, 0f, template, null, ACCEPTED);
	}

	public AxessEnrollResult(float x, float y, float width, float height, float confidence, byte[] template, byte[] face,
			int result) {
		super(x, y, width, height, template, face, result);
		this.confidence = confidence;
	}

	public float getConfidence() {
		return confidence;
	}
}
