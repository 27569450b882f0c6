package axs.wsm.beans;

/**
 * Wrapper of a record of the SAP table DNATTAB (type 114); it keeps its settings in the generic core of its parent.
 */
public class ExtSapDnattabBean extends ExtCoreBean {

	static final long serialVersionUID = -584849740197603818L;

	public ExtSapDnattabBean() {
		super();
	}

	@Override
	public short getType() {
		// Fixed type code; this wrapper installs no core of its own.
		return 114;
	}
}
