package axs.wsm.descriptor;

/**
 * Descriptor of a transaction type (type 21).
 */
public class TransactionTypeDescriptor extends Descriptor
{
	private static final long serialVersionUID = -530182950763204821L;

	public TransactionTypeDescriptor()
	{
		// Every instance carries type 21; the constructor takes no argument.
		super((short) 21);
	}
}
