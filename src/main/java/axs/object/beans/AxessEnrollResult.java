package axs.object.beans;

/**
 * Result of axess enroll.
 */
public class AxessEnrollResult implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 374007798641948657L;

	private int confidence;

	public int getConfidence() {
		return confidence;
	}

	public void setConfidence(int confidence) {
		this.confidence = confidence;
	}
}
