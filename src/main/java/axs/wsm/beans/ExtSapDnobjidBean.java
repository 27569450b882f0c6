package axs.wsm.beans;

/**
 * Wrapper of a record of the SAP table DNOBJID (type 115); it keeps its settings in the generic core of its parent.
 */
public class ExtSapDnobjidBean extends ExtCoreBean {

	static final long serialVersionUID = -1983945782245162124L;

	public ExtSapDnobjidBean() {
		super();
	}

	@Override
	public short getType() {
		// Fixed type code; this wrapper installs no core of its own.
		return 115;
	}
}
