package axs.wsm.beans;

/**
 * Wrapper of a record of the SAP table DNTEVGR (type 113); it keeps its settings in the generic core of its parent.
 */
public class ExtSapDntevgrBean extends ExtCoreBean {

	static final long serialVersionUID = 2454057232238253774L;

	public ExtSapDntevgrBean() {
		super();
	}

	@Override
	public short getType() {
		// Fixed type code; this wrapper installs no core of its own.
		return 113;
	}
}
