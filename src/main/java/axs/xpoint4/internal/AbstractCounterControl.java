package axs.xpoint4.internal;

import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.CounterService;
import axs.xpoint4.TerminationList.Terminator;
import axs.xpoint4.XpointTerminal;
import axs.xpoint4.operation.OperationBuilder;
import axs.xpoint4.operation.OperationFactory;

import com.google.common.base.Preconditions;

import static axs.xpoint4.operation.Operations.ender;

/**
 * The commands on the transit counter, each run as an operation of the terminal that ends as soon
 * as the counter is changed (or read).
 */
abstract class AbstractCounterControl implements CounterService.CounterControl
{
	protected final XpointTerminal terminal;
	private final CounterController counter;

	AbstractCounterControl( XpointTerminal terminal, CounterController counter )
	{
		this.terminal = Preconditions.checkNotNull( terminal );
		this.counter = Preconditions.checkNotNull( counter );
	}

	/** A new builder of an operation of the terminal, with or without the control of the user. */
	protected abstract OperationBuilder<Object> builder( String name );

	/**
	 * The builder is typed for Object while the factory and observer are typed for T. The raw
	 * builder lets both be passed without a cast of each.
	 */
	@SuppressWarnings( { "unchecked", "rawtypes" } )
	private <T> void launch( String name, final OperationFactory<T> factory, OperationObserver<T> observer )
	{
		OperationBuilder raw = builder( name );
		raw.createdWith( factory ).observedBy( observer ).launch();
	}

	/** An operation that runs the change, then gives the observer the result and ends. */
	private static <T> OperationFactory<T> factory( final com.google.common.base.Supplier<T> change )
	{
		return new OperationFactory<T>()
		{
			@Override
			public Runnable create( Outcome outcome, final Terminator terminator, final OperationObserver<T> observer )
			{
				return new Runnable()
				{
					@Override
					public void run()
					{
						// The change runs first. If it throws, no ender is set, no result is given
						// and the operation is not ended here.
						T result = change.get();
						// The ender is installed before the result is given, then the operation is
						// ended.
						terminator.set( ender( observer ) );
						observer.operationResult( result );
						terminator.operationEnded();
					}
				};
			}
		};
	}

	@Override
	public void activate( OperationObserver<Void> observer )
	{
		// Each command only changes or reads the counter; the Void observer always gets null.
		launch( "counter activate", factory( () -> {
			counter.activate();
			return (Void) null;
		} ), observer );
	}

	@Override
	public void deactivate( OperationObserver<Void> observer )
	{
		launch( "counter deactivate", factory( () -> {
			counter.deactivate();
			return (Void) null;
		} ), observer );
	}

	@Override
	public void reset( OperationObserver<Void> observer )
	{
		launch( "counter reset", factory( () -> {
			counter.reset();
			return (Void) null;
		} ), observer );
	}

	@Override
	public void resetAndActivate( OperationObserver<Void> observer )
	{
		launch( "counter reset and activate", factory( () -> {
			// Reset comes before activate, so counting restarts from 0. The count listeners hear
			// old→0 first, then the active listeners hear false→true (only if the counter was
			// inactive).
			counter.reset();
			counter.activate();
			return (Void) null;
		} ), observer );
	}

	@Override
	public void info( OperationObserver<Integer> observer )
	{
		// Reads the count without changing it, as with the other commands it ends at once.
		launch( "counter info", factory( () -> Integer.valueOf( counter.getCount() ) ), observer );
	}
}
