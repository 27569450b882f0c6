package axs.xpoint4.event;

import java.util.EventObject;

/**
 * The user did not act on the touch screen for the inactivity timeout.
 */
public class InteractionEvent extends EventObject
{
	private static final long serialVersionUID = 1L;

	/**
	 * The event carries only its source; the timeout is implied by the event type.
	 */
	public InteractionEvent( Object source )
	{
		super( source );
	}
}
