package axs.terminal.generic.fc;

import axs.db.util.enquiry.EnquiryUtils;
import axs.fieldcontroller.terminal.EnquiryContainer;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.fieldcontroller.terminal.layoutshell.formatting.TransactionFormatter;
import axs.interfaces.formatter.Formatter;
import axs.util.enquiry.EnquiryMessage;
import axs.util.logger.Logger;

/**
 * Runs the enquiry of a swipe and gives the pages of its result, shared by the enquiry states of a
 * terminal (the next and the previous page).
 */
public class EnquiryResultHandler
{
	/**
	 * Text to show: a new enquiry when the container holds one, else the next or previous page of
	 * the enquiry shown.
	 */
	public String getText( ITerminal holder, Object container, boolean previous )
	{
		Formatter formatter = holder.getEnquiryFormatter();
		// Without a paging formatter nothing is shown.
		if ( !( formatter instanceof TransactionFormatter ) )
		{
			return "";
		}
		TransactionFormatter pages = (TransactionFormatter) formatter;
		// A new container starts a new enquiry, which always shows its first page, whatever
		// previous says.
		if ( container instanceof EnquiryContainer )
		{
			EnquiryContainer ec = (EnquiryContainer) container;
			if ( ec.getEnquiryMessage() instanceof EnquiryMessage )
			{
				pages.load( EnquiryUtils.getRecords( Logger.getDebugger( "Enquiry" ),
						(EnquiryMessage) ec.getEnquiryMessage(), null, ec.getSwipe() ) );
			}
			else
			{
				// A container without a known message clears the pages, so the earlier result is
				// not paged on.
				pages.reset();
			}
			return pages.next();
		}
		return previous ? pages.previous() : pages.next();
	}
}
