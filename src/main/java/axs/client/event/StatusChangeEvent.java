package axs.client.event;

/**
 * Event telling that the status of an object changed.
 */
@SuppressWarnings("serial")
public abstract class StatusChangeEvent extends SystemEvent
{
	protected StatusChangeEvent(byte eventType)
	{
		super(eventType);
	}

	/** a copy of the event, with its id and time */
	protected StatusChangeEvent(StatusChangeEvent event)
	{
		super(event.getEventType(), event.getBeanId());
		// Restored after the super constructor, which stamps the current time.
		setTimestamp(event.getTimestamp());
	}
}
