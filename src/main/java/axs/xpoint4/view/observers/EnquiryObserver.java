package axs.xpoint4.view.observers;

import axs.db.Transaction;
import axs.xpoint.common.objects.TransactionSign;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.view.basic.DialogComponent;
import axs.xpoint4.view.basic.ResizableTextArea;

import java.text.DateFormat;
import java.util.List;

/**
 * Shows the transactions found by an enquiry, one a line (date and time, direction, terminal,
 * result), until the user closes the list.
 */
public class EnquiryObserver extends ErrorObserver<List<TransactionSign>>
{
	/** The enquiry id only selects the operation; the list is the same for every enquiry. */
	public EnquiryObserver( XpointData data, int enquiryId )
	{
		super( data );
	}

	@Override
	public void operationResult( List<TransactionSign> signs )
	{
		super.operationResult( signs );
		// Short date and time in the locale of the resources.
		DateFormat format = DateFormat.getDateTimeInstance( DateFormat.SHORT, DateFormat.SHORT, data().resources().locale() );
		StringBuilder sb = new StringBuilder();
		for ( TransactionSign sign : signs )
		{
			Transaction t = sign.getTransaction();
			// Lines are separated by newlines, with none at the end.
			if ( sb.length() > 0 )
			{
				sb.append( '\n' );
			}
			// A missing timestamp leaves the column empty. ">" marks an entry and "<" an exit. A
			// granted access shows OK, otherwise the result code.
			sb.append( t.getTimeStamp() == null ? "" : format.format( t.getTimeStamp() ) ).append( t.isEntry() ? "  >  " : "  <  " )
					.append( sign.getTerminalName() ).append( "  " ).append( t.isAccessGranted() ? "OK" : String.valueOf( t.getResult() ) );
		}
		ResizableTextArea text = new ResizableTextArea();
		// The font fits 4 to 10 rows: 2 transactions give 4, and 25 give 10, the rest needing
		// scrolling or wrapping.
		text.setMinimumRowSize( Math.max( 4, Math.min( 10, signs.size() ) ) );
		text.setForeground( data().resources().colors().messageForeground() );
		// An empty list shows a message instead of the lines.
		text.setText( signs.isEmpty() ? data().resources().getString( "Enquiry.empty" ) : sb.toString() );
		DialogComponent.newResultDisplay( text, data() ).showPopup();
	}
}
