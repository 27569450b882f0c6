/*
 * Holds two face filter thresholds, a minimum face size and a minimum confidence, as plain
 * properties with no byte marshaling of their own.
 */
package axs.object.beans;

/**
 * Filters applied to faces before recognition: minimum face size and confidence.
 */
public class FaceReaderFilterConfiguration implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 654657568643852286L;

	/**
	 * These defaults, 80 and 0.5, stay in effect until the setters run.
	 */
	private int minimumFaceSize = 80;
	private float minConfidence = 0.5f;

	public int getMinimumFaceSize() {
		return minimumFaceSize;
	}

	public void setMinimumFaceSize(int minimumFaceSize) {
		this.minimumFaceSize = minimumFaceSize;
	}

	public float getMinConfidence() {
		return minConfidence;
	}

	public void setMinConfidence(float minConfidence) {
		this.minConfidence = minConfidence;
	}
}
