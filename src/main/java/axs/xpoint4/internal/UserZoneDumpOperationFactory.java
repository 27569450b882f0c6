/*
 * Builds the dump of users by zone. Each create call first registers an ender of the observer as
 * the terminator's action. It then returns a new UserZoneDumpManager given the observer, the
 * terminal's net device id, the settings and the type labels.
 */
package axs.xpoint4.internal;

import axs.object.beans.TerminalBean;
import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.XpointSettings;
import axs.xpoint4.TerminationList.Terminator;
import axs.xpoint4.operation.OperationFactory;

import com.google.common.collect.ImmutableMap;

import static axs.xpoint4.operation.Operations.ender;

/**
 * Dump to a USB key of the users by zone of the zones reached from the net device of the
 * terminal.
 */
public class UserZoneDumpOperationFactory implements OperationFactory<Integer>
{
	private final TerminalBean terminal;
	private final XpointSettings settings;
	private final ImmutableMap<Byte, String> typeLabels;

	public UserZoneDumpOperationFactory( TerminalBean terminal, XpointSettings settings, ImmutableMap<Byte, String> typeLabels )
	{
		this.terminal = terminal;
		this.settings = settings;
		this.typeLabels = typeLabels;
	}

	@Override
	public Runnable create( Outcome outcome, Terminator terminator, OperationObserver<Integer> observer )
	{
		// This is set before the manager is returned, so the terminator already holds the ender
		// when the operation starts; the terminator itself is not passed to the manager.
		terminator.set( ender( observer ) );
		return new UserZoneDumpManager( observer, terminal.getNetDeviceId(), settings, typeLabels );
	}
}
