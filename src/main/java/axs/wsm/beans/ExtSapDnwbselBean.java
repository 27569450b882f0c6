package axs.wsm.beans;

/**
 * Wrapper of a record of the SAP table DNWBSEL (type 118); it keeps its settings in the generic core of its parent.
 */
public class ExtSapDnwbselBean extends ExtCoreBean {

	static final long serialVersionUID = 3676683187973622032L;

	public ExtSapDnwbselBean() {
		super();
	}

	@Override
	public short getType() {
		// Fixed type code; this wrapper installs no core of its own.
		return 118;
	}
}
