package axs.wsm.descriptor;

/**
 * Descriptor of a resource management rule (type 140).
 */
public class ResourceManagementDescriptor extends Descriptor
{
	private static final long serialVersionUID = -1057368297153606643L;

	public ResourceManagementDescriptor()
	{
		// Every instance carries type 140; the constructor takes no argument.
		super((short) 140);
	}
}
