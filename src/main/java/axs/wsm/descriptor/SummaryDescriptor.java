package axs.wsm.descriptor;

/**
 * Descriptor of a summary object (type 126), shown on synoptics like a controllable object.
 */
public class SummaryDescriptor extends ControllableDescriptor
{
	private static final long serialVersionUID = -8642017135548932190L;

	public SummaryDescriptor()
	{
		// This is fixed at 126 and built on ControllableDescriptor, like the controllable objects.
		super((short) 126);
	}
}
