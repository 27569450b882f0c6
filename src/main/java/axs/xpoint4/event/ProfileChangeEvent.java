package axs.xpoint4.event;

import java.util.EventObject;

/**
 * The menu profile of the Xpoint changed (idle, identified user, busy).
 */
public class ProfileChangeEvent extends EventObject
{
	private static final long serialVersionUID = 1L;

	public ProfileChangeEvent( Object source )
	{
		// The event carries only its source; listeners read the new profile from it.
		super( source );
	}
}
