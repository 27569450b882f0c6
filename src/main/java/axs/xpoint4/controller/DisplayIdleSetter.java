package axs.xpoint4.controller;

/**
 * A view that shows the message of the terminal while no user is served.
 */
public interface DisplayIdleSetter
{
	/** The idle message (empty: none). */
	void setIdleMessage( String message );
}
