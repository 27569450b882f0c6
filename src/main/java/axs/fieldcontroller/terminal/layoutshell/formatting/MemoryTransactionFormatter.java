package axs.fieldcontroller.terminal.layoutshell.formatting;

/**
 * Two records of the enquiry per page, one a row, as the two-row displays show them; the pages
 * already seen can be shown again.
 */
public class MemoryTransactionFormatter extends TransactionFormatter
{
	@Override
	protected int getPageSize()
	{
		// Two records a page, joined by a newline so each takes one row.
		return 2;
	}

	@Override
	protected String getSeparator()
	{
		return "\n";
	}
}
