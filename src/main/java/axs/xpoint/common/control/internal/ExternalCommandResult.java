package axs.xpoint.common.control.internal;

/**
 * Result of an external command run from the Xpoint menu, given to the observer that shows it.
 */
public interface ExternalCommandResult
{
}
