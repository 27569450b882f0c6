package axs.wsm.beans;

/**
 * A flow that exports the transactions to an external system.
 */
public class ExportTransactionFlowBean extends ExtCoreBean {

	static final long serialVersionUID = -3503904256973262570L;

	public ExportTransactionFlowBean() {
		super();
	}

	@Override
	public short getType() {
		// Fixed type code returned by every export flow bean.
		return 261;
	}
}
