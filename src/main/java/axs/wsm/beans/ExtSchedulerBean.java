package axs.wsm.beans;

/**
 * Wrapper of a scheduler (type 26); it keeps its settings in the generic core of its parent.
 */
public class ExtSchedulerBean extends ExtAxsBean {

	static final long serialVersionUID = 3249254751119745015L;

	public ExtSchedulerBean() {
		super();
	}

	@Override
	public short getType() {
		// Fixed type code; this wrapper installs no core of its own.
		return 26;
	}
}
