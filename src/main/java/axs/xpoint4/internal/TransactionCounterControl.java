package axs.xpoint4.internal;

import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint4.XpointTerminal;
import axs.xpoint4.operation.OperationBuilder;

import com.google.common.base.Preconditions;

/**
 * The commands on the transit counter, each run after the control of the user (with its
 * transaction).
 */
public final class TransactionCounterControl extends AbstractCounterControl
{
	private final OperationSetup setup;

	public TransactionCounterControl( XpointTerminal terminal, CounterController counter, OperationSetup setup )
	{
		super( terminal, counter );
		// The setup is required; it makes every command wait for the control of the user.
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
