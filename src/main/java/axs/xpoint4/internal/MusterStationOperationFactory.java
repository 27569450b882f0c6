/*
 * Builds the muster station operation. The parameter string is set on one setup when the factory
 * is made. Each create call passes that setup, the support, the terminator, the observer, the
 * terminal and the net device id to a new MusterStationManager.
 */
package axs.xpoint4.internal;

import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.MusterUpdate;
import axs.xpoint.common.objects.MusterStationSetUp;
import axs.xpoint4.TerminationList.Terminator;
import axs.xpoint4.XpointTerminal;
import axs.xpoint4.operation.OperationFactory;
import axs.xpoint4.operation.OperationSupport;

/**
 * The muster station: the users in the zones reached from the net device of the terminal.
 */
public class MusterStationOperationFactory implements OperationFactory<MusterUpdate>
{
	private final OperationSupport support;
	private final XpointTerminal terminal;
	private final MusterStationSetUp setup = new MusterStationSetUp();

	public MusterStationOperationFactory( OperationSupport support, XpointTerminal terminal, String params )
	{
		this.support = support;
		this.terminal = terminal;
		setup.setParameters( params );
	}

	@Override
	public Runnable create( Outcome outcome, Terminator terminator, OperationObserver<MusterUpdate> observer )
	{
		// The outcome is not passed on, and the net device id is read from the terminal's bean at
		// each create call.
		return new MusterStationManager( support, terminator, observer, terminal, terminal.getTerminalBean().getNetDeviceId(), setup );
	}
}
