package axs.fieldcontroller.terminal.layoutshell.formatting;

/**
 * Every record of the enquiry on one line, for the displays that scroll their text.
 */
public class LinearTransactionFormatter extends TransactionFormatter
{
	@Override
	protected int getPageSize()
	{
		// Half of MAX_VALUE keeps position plus page size from overflowing an int; all records fit
		// one page.
		return Integer.MAX_VALUE / 2;
	}

	@Override
	protected String getSeparator()
	{
		return " ";
	}
}
