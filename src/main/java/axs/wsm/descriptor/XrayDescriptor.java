package axs.wsm.descriptor;

/**
 * Descriptor of an x-ray scanner (type 79).
 */
public class XrayDescriptor extends ControllableDescriptor
{
	private static final long serialVersionUID = -7791354230417662041L;

	public XrayDescriptor()
	{
		// This is fixed at 79 and built on ControllableDescriptor, not plain Descriptor.
		super((short) 79);
	}
}
