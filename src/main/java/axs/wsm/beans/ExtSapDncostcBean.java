package axs.wsm.beans;

/**
 * Wrapper of a record of the SAP table DNCOSTC (type 116); it keeps its settings in the generic core of its parent.
 */
public class ExtSapDncostcBean extends ExtCoreBean {

	static final long serialVersionUID = -2409258400926419456L;

	public ExtSapDncostcBean() {
		super();
	}

	@Override
	public short getType() {
		// Fixed type code; this wrapper installs no core of its own.
		return 116;
	}
}
