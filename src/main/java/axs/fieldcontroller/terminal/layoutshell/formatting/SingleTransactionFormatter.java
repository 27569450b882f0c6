package axs.fieldcontroller.terminal.layoutshell.formatting;

/**
 * One record of the enquiry per page.
 */
public class SingleTransactionFormatter extends TransactionFormatter
{
	@Override
	protected int getPageSize()
	{
		return 1;
	}

	@Override
	protected String getSeparator()
	{
		// Empty, since a page never holds two records to separate.
		return "";
	}
}
