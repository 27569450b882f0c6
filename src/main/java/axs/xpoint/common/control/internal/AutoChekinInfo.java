package axs.xpoint.common.control.internal;

/**
 * Result of an automatic check-in (or code swipe) of the Xpoint, given to the observer that shows it.
 */
public interface AutoChekinInfo
{
}
