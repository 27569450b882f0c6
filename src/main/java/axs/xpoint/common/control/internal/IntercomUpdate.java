package axs.xpoint.common.control.internal;

/**
 * A change of the intercom of the Xpoint (call state), given to the observer that shows it.
 */
public interface IntercomUpdate
{
}
