package axs.xpoint4.internal;

import axs.xpoint.common.operation.TransactionlessSetup;
import axs.xpoint4.XpointTerminal;
import axs.xpoint4.operation.OperationBuilder;

import com.google.common.base.Preconditions;

/**
 * The commands on the transit counter, run at once, with no control of the user.
 */
public final class TransactionlessCounterControl extends AbstractCounterControl
{
	private final TransactionlessSetup setup;

	public TransactionlessCounterControl( XpointTerminal terminal, CounterController counter, TransactionlessSetup setup )
	{
		super( terminal, counter );
		// The setup is required; it makes every command run without a control of the user.
		this.setup = Preconditions.checkNotNull( setup );
	}

	@SuppressWarnings( "unchecked" )
	@Override
	protected OperationBuilder<Object> builder( String name )
	{
		// Every command is built on the same setup.
		return terminal.getOperationSupport().newBuilder( name, setup );
	}
}
