package axs.wsm.beans;

/**
 * Wrapper of a record of the SAP table DNINORD (type 117); it keeps its settings in the generic core of its parent.
 */
public class ExtSapDninordBean extends ExtCoreBean {

	static final long serialVersionUID = 1443681364115147840L;

	public ExtSapDninordBean() {
		super();
	}

	@Override
	public short getType() {
		// Fixed type code; this wrapper installs no core of its own.
		return 117;
	}
}
