package axs.wsm.descriptor;

/**
 * Descriptor of an event type (type 55).
 */
public class EventTypeDescriptor extends Descriptor
{
	private static final long serialVersionUID = -1167394205571226418L;

	public EventTypeDescriptor()
	{
		super((short) 55);
	}
}
