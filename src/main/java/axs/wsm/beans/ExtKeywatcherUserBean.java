package axs.wsm.beans;

/**
 * Wrapper of a user of a key cabinet (type 104); it keeps its settings in the generic core of its parent.
 */
public class ExtKeywatcherUserBean extends ExtCoreBean {

	static final long serialVersionUID = 564118741036856507L;

	public ExtKeywatcherUserBean() {
		super();
	}

	@Override
	public short getType() {
		// Fixed type code; this wrapper installs no core of its own.
		return 104;
	}
}
