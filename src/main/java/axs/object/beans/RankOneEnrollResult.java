package axs.object.beans;

/**
 * Enrollment outcome of the rank one face server: the face box (centre and size), the detection
 * confidence and rotation, the face quality, the feature vector, the face image and the template
 * algorithm.
 */
public class RankOneEnrollResult extends CommandEnrollResult {

	static final long serialVersionUID = -420497624571900547L;

	/**
	 * The no-argument constructor leaves confidence, rotation and quality at 0 and the algorithm
	 * empty.
	 */
	private float confidence;
	private float rotation;
	private float quality;
	private String templateAlgorithm = "";

	/** No face found. */
	public RankOneEnrollResult() {
	}

	public RankOneEnrollResult(float x, float y, float width, float height, float confidence, float rotation, float quality,
			byte[] template, byte[] face, int result, String templateAlgorithm) {
		super(x, y, width, height, template, face, result);
		this.confidence = confidence;
		this.rotation = rotation;
		this.quality = quality;
		// A null algorithm is stored as empty, so getTemplateAlgorithm never returns null.
		this.templateAlgorithm = templateAlgorithm == null ? "" : templateAlgorithm;
	}

	public float getConfidence() {
		return confidence;
	}

	public float getRotation() {
		return rotation;
	}

	public float getQuality() {
		return quality;
	}

	public String getTemplateAlgorithm() {
		return templateAlgorithm;
	}
}
