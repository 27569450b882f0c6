package axs.object.beans;

/**
 * Outcome of the selection of a user at a selector: whether the user was selected and whether the transit is blocked.
 */
public class SelectorOutcome implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -900787954822526100L;

	private boolean blockTransit;
	private boolean selected;

	public boolean isBlockTransit() {
		return blockTransit;
	}

	public void setBlockTransit(boolean blockTransit) {
		this.blockTransit = blockTransit;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/** @return the outcome when no selection took place */
	public static SelectorOutcome noSelection() {
		// Returns a fresh instance with both flags false: the user is not selected and the transit
		// is not blocked.
		return new SelectorOutcome();
	}
}
