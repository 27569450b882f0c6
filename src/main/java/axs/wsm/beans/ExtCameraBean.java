package axs.wsm.beans;

/**
 * Wrapper of a camera (type 76); it keeps its settings in the generic core of its parent.
 */
public class ExtCameraBean extends ExtAxsBean {

	static final long serialVersionUID = 4299644329490200128L;

	public ExtCameraBean() {
		super();
	}

	@Override
	public short getType() {
		// Only this type code sets a camera apart, since the parent's core is kept.
		return 76;
	}
}
