package axs.wsm.beans;

/**
 * A transaction type: a kind of transit users make (entrance, exit, lunch, ...).
 */
public class TransactionTypeBean extends ExtCoreBean {

	static final long serialVersionUID = -347366654982303897L;

	public TransactionTypeBean() {
		super();
	}

	@Override
	public short getType() {
		// Bean type code of transaction types; it must stay unique.
		return 21;
	}
}
