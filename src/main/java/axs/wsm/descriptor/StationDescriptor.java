package axs.wsm.descriptor;

/**
 * Descriptor of a reception station (type 19).
 */
public class StationDescriptor extends ControllableDescriptor
{
	private static final long serialVersionUID = -4937205123669417250L;

	public StationDescriptor()
	{
		// This is fixed at 19 and built on ControllableDescriptor, not plain Descriptor.
		super((short) 19);
	}
}
