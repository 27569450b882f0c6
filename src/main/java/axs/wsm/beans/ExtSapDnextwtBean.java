package axs.wsm.beans;

/**
 * Wrapper of a record of the SAP table DNEXTWT (type 119); it keeps its settings in the generic core of its parent.
 */
public class ExtSapDnextwtBean extends ExtCoreBean {

	static final long serialVersionUID = 4482821382309993314L;

	public ExtSapDnextwtBean() {
		super();
	}

	@Override
	public short getType() {
		// Fixed type code; this wrapper installs no core of its own.
		return 119;
	}
}
