package axs.xpoint.common.control.internal;

/**
 * Result of the printing of the reason totals from the Xpoint menu, given to the observer that shows it.
 */
public interface TotalReasonPrintingInfo
{
}
