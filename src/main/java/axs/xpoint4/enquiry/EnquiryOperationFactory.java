/*
 * Builds the enquiry operation: it reads the records of the enquiry id for the swiped badge and
 * keeps only the transactions, each as a sign labelled with its terminal id. It then sets the
 * ender on the terminator and hands the list to the observer.
 */
package axs.xpoint4.enquiry;

import axs.db.Transaction;
import axs.db.util.enquiry.EnquiryUtils;
import axs.terminal.Outcome;
import axs.util.enquiry.EnquiryMessage;
import axs.util.logger.Logger;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.objects.TransactionSign;
import axs.xpoint.common.observers.Observers;
import axs.xpoint4.TerminationList.Terminator;
import axs.xpoint4.operation.OperationFactory;

import java.util.ArrayList;
import java.util.List;

import static axs.xpoint4.operation.Operations.ender;

/**
 * An enquiry of the Xpoint on the badge of the identified user: the transactions it finds, for
 * the enquiry list.
 */
public class EnquiryOperationFactory implements OperationFactory<List<TransactionSign>>
{
	private final int enquiryId;

	public EnquiryOperationFactory( int enquiryId )
	{
		this.enquiryId = enquiryId;
	}

	@Override
	public Runnable create( final Outcome outcome, final Terminator terminator, final OperationObserver<List<TransactionSign>> observer )
	{
		return new Runnable()
		{
			@Override
			public void run()
			{
				// A null outcome passes a null swipe.
				List<?> records = EnquiryUtils.getRecords( Logger.getDebugger( "Enquiry" ), new EnquiryMessage( enquiryId ),
						Observers.safeProgressIndicator( observer.getProgressIndicator() ), outcome == null ? null : outcome.getSwipe() );
				List<TransactionSign> signs = new ArrayList<TransactionSign>();
				// Records of other types are skipped, so the list may be shorter than the records,
				// or empty.
				for ( Object record : records )
				{
					if ( record instanceof Transaction )
					{
						Transaction t = (Transaction) record;
						signs.add( new TransactionSign( t, String.valueOf( t.getTerminalId() ) ) );
					}
				}
				// The ender is set on the terminator before the observer gets the result; this
				// runnable itself never calls operationEnded.
				terminator.set( ender( observer ) );
				observer.operationResult( signs );
			}
		};
	}
}
