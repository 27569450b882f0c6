package axs.xpoint4.internal;

import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.AutoChekinInfo;
import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint4.TerminationList.Terminator;
import axs.xpoint4.XpointTerminal;
import axs.xpoint4.operation.OperationFactory;
import axs.xpoint4.operation.OperationSupport;

import com.google.common.base.Preconditions;

import static axs.xpoint4.operation.Operations.ender;

/**
 * The automatic check-in (and the code swipe): the controls of the terminal are started, so that
 * the card (or code) the user gives next is controlled and its transaction stored, which checks
 * the user in; with a setup of its own, the setup is applied to the session first. The observer
 * is told that the check-in is under way.
 */
public class AutoCheckInOperationFactory implements OperationFactory<AutoChekinInfo>
{
	/** The check-in asked, with the control that was its start (if any). */
	private static final class Info implements AutoChekinInfo
	{
		/**
		 * 0 when the operation follows no control, that is with no outcome or no transaction.
		 */
		private final int userId;

		Info( Outcome outcome )
		{
			this.userId = outcome == null || outcome.getTransaction() == null ? 0 : outcome.getTransaction().getUserId();
		}

		@Override
		public String toString()
		{
			return "AutoCheckIn[user " + userId + "]";
		}
	}

	private final OperationSupport support;
	private final XpointTerminal terminal;
	private final OperationSetup setup;

	public AutoCheckInOperationFactory( OperationSupport support, XpointTerminal terminal )
	{
		// With no setup the session is left as it is when the controls start.
		this( support, terminal, null );
	}

	public AutoCheckInOperationFactory( OperationSupport support, XpointTerminal terminal, OperationSetup setup )
	{
		this.support = Preconditions.checkNotNull( support );
		this.terminal = Preconditions.checkNotNull( terminal );
		this.setup = setup;
	}

	@Override
	public Runnable create( final Outcome outcome, final Terminator terminator, final OperationObserver<AutoChekinInfo> observer )
	{
		return new Runnable()
		{
			@Override
			public void run()
			{
				// The setup is handed to startControls inside a runnable rather than applied here.
				// With no setup the runnable does nothing.
				support.startControls( new Runnable()
				{
					@Override
					public void run()
					{
						if ( setup != null )
							setup.applyTo( terminal );
					}
				} );
				// The operation ends right after the controls are started; it does not wait for
				// the card or code.
				terminator.set( ender( observer ) );
				observer.operationResult( new Info( outcome ) );
				terminator.operationEnded();
			}
		};
	}
}
