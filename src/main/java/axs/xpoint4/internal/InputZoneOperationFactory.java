/*
 * Factory for the input zone application: each create call builds a new InputZoneManager from the
 * support, list supplier and setup held here, plus the terminator and observer of that call; the
 * outcome is not used.
 */
package axs.xpoint4.internal;

import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.InputZoneService;
import axs.xpoint.common.objects.InputZoneAppSetup;
import axs.xpoint.common.objects.SignedZoneStatus;
import axs.xpoint4.TerminationList.Terminator;
import axs.xpoint4.operation.OperationFactory;
import axs.xpoint4.operation.OperationSupport;

import ca.odell.glazedlists.EventList;

import com.google.common.base.Supplier;

/**
 * The input zone application: the zones of the setup, to be switched on and off.
 */
public class InputZoneOperationFactory implements OperationFactory<InputZoneService>
{
	private final OperationSupport support;
	private final Supplier<EventList<SignedZoneStatus>> listSupplier;
	private final InputZoneAppSetup setup;

	public InputZoneOperationFactory( OperationSupport support, Supplier<EventList<SignedZoneStatus>> listSupplier, InputZoneAppSetup setup )
	{
		this.support = support;
		this.listSupplier = listSupplier;
		this.setup = setup;
	}

	@Override
	public Runnable create( Outcome outcome, Terminator terminator, OperationObserver<InputZoneService> observer )
	{
		// The manager is itself the operation's runnable, so running it runs the application; the
		// supplier is passed on, not called here.
		return new InputZoneManager( support, listSupplier, terminator, observer, setup );
	}
}
