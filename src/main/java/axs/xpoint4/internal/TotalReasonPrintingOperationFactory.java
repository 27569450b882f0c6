package axs.xpoint4.internal;

import axs.db.Transaction;
import axs.db.store.Database;
import axs.db.store.Record;
import axs.db.store.remote.RemoteStore;
import axs.interfaces.local.support.ILayoutShellManager;
import axs.terminal.Outcome;
import axs.util.logger.Logger;
import axs.util.properties.TgSettings;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.TotalReasonPrintingInfo;
import axs.xpoint4.TerminationList.Terminator;
import axs.xpoint4.operation.OperationFactory;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import javax.print.DocFlavor;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;

import static axs.xpoint4.operation.Operations.ender;

/**
 * Prints the temporary ticket of the reason totals of the day: for each reason, the number of
 * the transactions stored today with it (of the user controlled, when the operation follows a
 * control), under the headers and dates of the terminal settings. The ticket is shown on the
 * displays of the terminal and sent to the printer named (the default one when none is named);
 * with the ticket disabled or no printer to take it, the operation fails.
 */
public class TotalReasonPrintingOperationFactory implements OperationFactory<TotalReasonPrintingInfo>
{
	/** The transactions table. */
	private static final int TRANSACTION_TABLE = 24;

	/** The ticket printed. */
	private static final class Ticket implements TotalReasonPrintingInfo
	{
		private final String printer;
		private final String text;

		Ticket( String printer, String text )
		{
			this.printer = printer;
			this.text = text;
		}

		@Override
		public String toString()
		{
			return "Ticket[" + printer + "]\n" + text;
		}
	}

	private final ILayoutShellManager layoutShellManager;
	private final String printer;

	public TotalReasonPrintingOperationFactory( ILayoutShellManager layoutShellManager, String printer )
	{
		this.layoutShellManager = Preconditions.checkNotNull( layoutShellManager );
		// A null printer name becomes "", which selects the default printer.
		this.printer = Strings.nullToEmpty( printer );
	}

	@Override
	public Runnable create( final Outcome outcome, final Terminator terminator, final OperationObserver<TotalReasonPrintingInfo> observer )
	{
		return new Runnable()
		{
			@Override
			public void run()
			{
				// Checked before anything is read, so a disabled ticket costs no scan of the
				// table.
				if ( !TgSettings.getTemporaryTotalReasonPrinterEnable() )
				{
					Logger.xpointError( "Temporary total reason ticket disabled" );
					terminator.operationAborted();
					return;
				}
				// 0 counts the transactions of every user.
				int userId = outcome == null || outcome.getTransaction() == null ? 0 : outcome.getTransaction().getUserId();
				Date now = new Date();
				Map<Integer, Integer> totals;
				try
				{
					totals = totals( startOfDay( now ), userId );
				}
				catch ( RemoteException e )
				{
					Logger.printTrace( e );
					terminator.operationAborted();
					return;
				}
				// An interrupted scan stops early. Returning here leaves the partial totals
				// unshown and unprinted, and the operation neither ended nor aborted.
				if ( Thread.currentThread().isInterrupted() )
					return;
				String text = ticket( now, totals );
				// Shown on the displays before printing, so the ticket is shown even when printing
				// fails.
				layoutShellManager.setSessionWriting( text );
				if ( !print( text ) )
				{
					terminator.operationAborted();
					return;
				}
				terminator.set( ender( observer ) );
				observer.operationResult( new Ticket( printer, text ) );
				terminator.operationEnded();
			}
		};
	}

	/** Sends the ticket to the printer; false when there is no such printer or it refused the job. */
	private boolean print( String text )
	{
		// With no name the default service is taken and the loop matches nothing. A named printer
		// never falls back to the default.
		PrintService service = printer.isEmpty() ? PrintServiceLookup.lookupDefaultPrintService() : null;
		for ( PrintService s : PrintServiceLookup.lookupPrintServices( null, null ) )
			if ( service == null && s.getName().equalsIgnoreCase( printer.trim() ) )
				service = s;
		if ( service == null )
		{
			Logger.xpointError( "No printer " + printer + " for the reason totals ticket" );
			return false;
		}
		try
		{
			// Characters outside ISO-8859-1 are sent as '?'. A true result means the job was
			// accepted, not that it was printed.
			service.createPrintJob().print( new SimpleDoc( text.getBytes( StandardCharsets.ISO_8859_1 ), DocFlavor.BYTE_ARRAY.AUTOSENSE, null ), null );
			return true;
		}
		catch ( PrintException e )
		{
			Logger.printTrace( e );
			return false;
		}
	}

	/**
	 * In the default time zone: 14:35:12.250 becomes 00:00:00.000 of the same date.
	 */
	private static Date startOfDay( Date date )
	{
		Calendar c = Calendar.getInstance();
		c.setTime( date );
		c.set( Calendar.HOUR_OF_DAY, 0 );
		c.set( Calendar.MINUTE, 0 );
		c.set( Calendar.SECOND, 0 );
		c.set( Calendar.MILLISECOND, 0 );
		return c.getTime();
	}

	/** The transactions with a reason stored since the day started, by reason (of the user, when not 0). */
	private static Map<Integer, Integer> totals( Date from, int userId ) throws RemoteException
	{
		// Sorted, so the ticket lists the reasons in ascending code order.
		Map<Integer, Integer> totals = new TreeMap<Integer, Integer>();
		RemoteStore table = Database.get().getTable( TRANSACTION_TABLE );
		// With no table the totals are empty and the ticket holds only its headers and dates.
		if ( table == null )
			return totals;
		// The number of records is read once; records are visited by index from 0 to n-1.
		int n = table.getNumRecords();
		for ( int i = 0; i < n && !Thread.currentThread().isInterrupted(); i++ )
		{
			Record record = table.getIndexedRecord( i );
			if ( !( record instanceof Transaction ) )
				continue;
			Transaction t = (Transaction) record;
			// A timestamp equal to the start of the day counts; there is no upper limit. The
			// reasons 3, 3, 7 give {3=2, 7=1}.
			if ( t.isReasonPresent() && !t.getTimeStamp().before( from ) && ( userId == 0 || t.getUserId() == userId ) )
			{
				Integer total = totals.get( t.getReasonCode() );
				totals.put( t.getReasonCode(), total == null ? 1 : total + 1 );
			}
		}
		return totals;
	}

	private static String ticket( Date now, Map<Integer, Integer> totals )
	{
		StringBuilder b = new StringBuilder();
		String header = TgSettings.getTemporaryTotalReasonPrinterHeader();
		// An empty or missing header is left out with its space; the date is always printed.
		if ( !Strings.isNullOrEmpty( header ) )
			b.append( header ).append( ' ' );
		b.append( new SimpleDateFormat( TgSettings.getTemporaryTotalReasonPrinterDateFormat() ).format( now ) ).append( '\n' );
		String header2 = TgSettings.getTemporaryTotalReasonPrinterHeader2();
		if ( !Strings.isNullOrEmpty( header2 ) )
			b.append( header2 ).append( ' ' );
		b.append( new SimpleDateFormat( TgSettings.getTemporaryTotalReasonPrinterRefDateFormat() ).format( now ) ).append( '\n' );
		for ( Map.Entry<Integer, Integer> e : totals.entrySet() )
		{
			// One line per reason, as "3: 2".
			b.append( e.getKey() ).append( ": " ).append( e.getValue() ).append( '\n' );
		}
		return b.toString();
	}
}
