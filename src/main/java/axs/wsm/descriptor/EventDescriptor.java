package axs.wsm.descriptor;

/**
 * Descriptor of an event (type 50).
 */
public class EventDescriptor extends Descriptor
{
	private static final long serialVersionUID = 5487202936122905593L;

	public EventDescriptor()
	{
		super((short) 50);
	}
}
