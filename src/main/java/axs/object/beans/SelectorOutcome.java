package axs.object.beans;

/**
 * SelectorOutcome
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
}
