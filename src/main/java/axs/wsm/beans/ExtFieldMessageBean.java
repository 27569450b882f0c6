package axs.wsm.beans;

/**
 * Wrapper of a message shown by the field devices (type 221); it keeps its settings in the generic core of its parent.
 */
public class ExtFieldMessageBean extends ExtCoreBean {

	static final long serialVersionUID = 3776569290787890565L;

	public ExtFieldMessageBean() {
		super();
	}

	@Override
	public short getType() {
		// Fixed type code; this wrapper installs no core of its own.
		return 221;
	}
}
