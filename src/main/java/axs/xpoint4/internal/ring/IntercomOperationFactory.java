package axs.xpoint4.internal.ring;

import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.IntercomUpdate;
import axs.xpoint4.TerminationList.Terminator;
import axs.xpoint4.operation.OperationFactory;

import com.google.common.base.Preconditions;

/**
 * The intercom call of the user to the operators: it lasts until an operator ends or refuses it,
 * or the user leaves it; the observer is told of each state of the call.
 */
public class IntercomOperationFactory implements OperationFactory<IntercomUpdate>
{
	private final IntercomController intercom;
	private final String setup;

	public IntercomOperationFactory( IntercomController intercom, String setup )
	{
		this.intercom = Preconditions.checkNotNull( intercom );
		// setup may be null; here it is only written to the log.
		this.setup = setup;
	}

	@Override
	public Runnable create( Outcome outcome, final Terminator terminator, final OperationObserver<IntercomUpdate> observer )
	{
		return new Runnable()
		{
			@Override
			public void run()
			{
				// Starting a call ends any call still in progress on the controller. The call
				// outlives run and ends through the terminator or an operator.
				intercom.startCall( setup, terminator, observer );
			}
		};
	}
}
