package axs.object.beans;

/**
 * Outcome of a face mask check.
 */
public class CommandFaceMaskResult implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 549511818651255139L;

	private boolean mask;
	private float probability;

	public boolean isMask() {
		return mask;
	}

	public void setMask(boolean mask) {
		this.mask = mask;
	}

	public float getProbability() {
		return probability;
	}

	public void setProbability(float probability) {
		this.probability = probability;
	}
}
