/*
 * Builds the offline muster station operation. The parameter string is applied once to a setup
 * when the factory is made. Each create call hands that setup, the support, the terminator, the
 * observer, and the terminal's net device id and own id to a new MusterStationOfflineManager,
 * which is the Runnable returned. The outcome is not used.
 */
package axs.xpoint4.internal;

import axs.object.beans.TerminalBean;
import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.MusterOfflineUpdate;
import axs.xpoint.common.objects.MusterStationOfflineSetUp;
import axs.xpoint4.TerminationList.Terminator;
import axs.xpoint4.operation.OperationFactory;
import axs.xpoint4.operation.OperationSupport;

/**
 * The muster station without the field manager: the users as last known by the net device of the
 * terminal.
 */
public class MusterStationOfflineOperationFactory implements OperationFactory<MusterOfflineUpdate>
{
	private final OperationSupport support;
	private final TerminalBean terminal;
	/**
	 * One setup is shared by every manager this factory creates; parameters reach it only in the
	 * constructor.
	 */
	private final MusterStationOfflineSetUp setup = new MusterStationOfflineSetUp();

	public MusterStationOfflineOperationFactory( String params, OperationSupport support, TerminalBean terminal )
	{
		this.support = support;
		this.terminal = terminal;
		setup.setParameters( params );
	}

	@Override
	public Runnable create( Outcome outcome, Terminator terminator, OperationObserver<MusterOfflineUpdate> observer )
	{
		return new MusterStationOfflineManager( terminator, observer, setup, support, terminal.getNetDeviceId(), terminal.getId() );
	}
}
