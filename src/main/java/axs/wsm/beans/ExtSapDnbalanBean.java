package axs.wsm.beans;

/**
 * Wrapper of a record of the SAP table DNBALAN (type 120); it keeps its settings in the generic core of its parent.
 */
public class ExtSapDnbalanBean extends ExtCoreBean {

	static final long serialVersionUID = -1853284185319950482L;

	public ExtSapDnbalanBean() {
		super();
	}

	@Override
	public short getType() {
		// Fixed type code; this wrapper installs no core of its own.
		return 120;
	}
}
