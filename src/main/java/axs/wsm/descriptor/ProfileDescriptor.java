package axs.wsm.descriptor;

/**
 * Descriptor of an operator profile (type 15).
 */
public class ProfileDescriptor extends Descriptor
{
	private static final long serialVersionUID = 1932657712840310766L;

	public ProfileDescriptor()
	{
		// Every instance carries type 15; the constructor takes no argument.
		super((short) 15);
	}
}
