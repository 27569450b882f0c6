package axs.fieldcontroller.terminal.layoutshell.formatting;

import axs.db.Transaction;
import axs.interfaces.formatter.Formatter;
import axs.util.properties.TgSettings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Pages the records of an enquiry for the display of a terminal: each page holds some records,
 * followed by the "more" mark when other pages follow or by the "finish" mark on the last one.
 */
public abstract class TransactionFormatter implements Formatter
{
	/**
	 * Order of the records is the enquiry's order; pages are taken from it in sequence.
	 */
	private final List<Object> records = new ArrayList<Object>();
	/** First record of the page shown, -1 before the first page. */
	private int position = -1;

	/** Records shown on one page. */
	protected abstract int getPageSize();

	/** Separator of the records of a page. */
	protected abstract String getSeparator();

	@Override
	public synchronized void reset()
	{
		records.clear();
		position = -1;
	}

	/** Takes the records of a new enquiry; the next page is the first one. */
	public synchronized void load( List<?> result )
	{
		// The old records and the old position go, even when result is null, which leaves an empty
		// enquiry.
		reset();
		if ( result != null )
		{
			records.addAll( result );
		}
	}

	/** Text of the page after the one shown (the first one at the start); the last page stays. */
	public synchronized String next()
	{
		// The first call shows the first page.
		if ( position < 0 )
		{
			position = 0;
		}
		else if ( position + getPageSize() < records.size() )
		{
			position += getPageSize();
		}
		return page();
	}

	/** Text of the page before the one shown; the first page stays. */
	public synchronized String previous()
	{
		// Before any next, position -1 gives max(0, -1 - size) = 0, the first page.
		position = Math.max( 0, position - getPageSize() );
		return page();
	}

	/**
	 * Not synchronized itself; it is only called from next and previous, which hold the lock.
	 */
	private String page()
	{
		StringBuilder sb = new StringBuilder();
		// Clamped to the list size. An empty enquiry gives a page with only the finish mark.
		int end = Math.min( records.size(), position + getPageSize() );
		for ( int i = position; i < end; i++ )
		{
			if ( i > position )
			{
				sb.append( getSeparator() );
			}
			sb.append( format( records.get( i ) ) );
		}
		// The settings value is written as a single char: "more" when records follow this page,
		// "finish" otherwise.
		sb.append( (char) ( end < records.size() ? TgSettings.getEnquiryMore() : TgSettings.getEnquiryFinish() ) );
		return sb.toString();
	}

	/** Text of one record: date, time, direction and result of a transaction. */
	protected String format( Object record )
	{
		if ( record instanceof Transaction )
		{
			Transaction t = (Transaction) record;
			// A new SimpleDateFormat on each call, since that class is not thread-safe. A null
			// timestamp gives an empty date.
			String when = t.getTimeStamp() == null ? "" : new SimpleDateFormat( "dd/MM HH:mm" ).format( t.getTimeStamp() );
			// Example: a granted entry gives "dd/MM HH:mm > OK"; a denied exit gives "dd/MM HH:mm
			// <" followed by the result code.
			return when + ( t.isEntry() ? " >" : " <" ) + ( t.isAccessGranted() ? " OK" : " " + t.getResult() );
		}
		return String.valueOf( record );
	}
}
