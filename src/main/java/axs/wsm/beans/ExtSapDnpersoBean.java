package axs.wsm.beans;

/**
 * Wrapper of a record of the SAP table DNPERSO (type 112); it keeps its settings in the generic core of its parent.
 */
public class ExtSapDnpersoBean extends ExtCoreBean {

	static final long serialVersionUID = -2760590695109826442L;

	public ExtSapDnpersoBean() {
		super();
	}

	@Override
	public short getType() {
		// Fixed type code; this wrapper installs no core of its own.
		return 112;
	}
}
