package axs.wsm.descriptor;

/**
 * Descriptor of a site (type 13).
 */
public class SiteDescriptor extends Descriptor
{
	private static final long serialVersionUID = -8906130475218617044L;

	public SiteDescriptor()
	{
		// Every instance carries type 13; the constructor takes no argument.
		super((short) 13);
	}
}
