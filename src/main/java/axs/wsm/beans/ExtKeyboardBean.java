package axs.wsm.beans;

/**
 * Wrapper of a keyboard (type 35); it keeps its settings in the generic core of its parent.
 */
public class ExtKeyboardBean extends ExtAxsBean {

	static final long serialVersionUID = -3093018391326042096L;

	public ExtKeyboardBean() {
		super();
	}

	@Override
	public short getType() {
		// Fixed type code; this wrapper installs no core of its own.
		return 35;
	}
}
