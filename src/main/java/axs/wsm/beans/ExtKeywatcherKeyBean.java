package axs.wsm.beans;

/**
 * Wrapper of a key of a key cabinet (type 107); it keeps its settings in the generic core of its parent.
 */
public class ExtKeywatcherKeyBean extends ExtCoreBean {

	static final long serialVersionUID = -2600143637317705602L;

	public ExtKeywatcherKeyBean() {
		super();
	}

	@Override
	public short getType() {
		// Fixed type code; this wrapper installs no core of its own.
		return 107;
	}
}
