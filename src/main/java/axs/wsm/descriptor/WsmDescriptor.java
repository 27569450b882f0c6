package axs.wsm.descriptor;

/**
 * Descriptor of a WSM server (type 8).
 */
public class WsmDescriptor extends ControllableDescriptor
{
	private static final long serialVersionUID = 4432067135920186237L;

	public WsmDescriptor()
	{
		// This is fixed at 8 and built on ControllableDescriptor, not plain Descriptor.
		super((short) 8);
	}
}
