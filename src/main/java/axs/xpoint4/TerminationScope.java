package axs.xpoint4;

/**
 * When the operations of an Xpoint terminal are ended.
 */
public enum TerminationScope
{
	/** At the end of the session of the user. */
	SESSION,
	/** Only when the terminal stops. */
	PERSISTENT
}
