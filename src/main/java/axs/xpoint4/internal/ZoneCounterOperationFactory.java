/*
 * Reports how many are in one zone. The constructor takes the zone id from the first parameter,
 * and each run asks the remote zone for its size and sends it to the observer. An id of 0, from
 * empty parameters or a bad number, aborts through the observer without a lookup. A missing remote
 * zone or any exception from the remote call also aborts.
 */
package axs.xpoint4.internal;

import axs.db.rmi.RemoteLibs;
import axs.db.types.InternalApplication;
import axs.interfaces.remote.IZoneRemote;
import axs.object.beans.TerminalBean;
import axs.terminal.Outcome;
import axs.util.logger.Logger;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint4.TerminationList.Terminator;
import axs.xpoint4.operation.OperationFactory;
import axs.xpoint4.operation.OperationSupport;

import java.util.List;

import static axs.xpoint4.operation.Operations.ender;

/**
 * The zone counter application: the number of people now in the zone of the parameters (its
 * first value is the zone id). A zone that cannot be asked aborts the operation.
 */
public class ZoneCounterOperationFactory implements OperationFactory<Integer>
{
	private final int zoneId;

	public ZoneCounterOperationFactory( OperationSupport support, TerminalBean terminal, String params )
	{
		List<String> split = InternalApplication.splitParameters( params );
		int id = 0;
		try
		{
			// For example, " 12 " is trimmed and gives 12, while "abc" throws, is logged, and
			// leaves id at 0.
			id = split.isEmpty() ? 0 : Integer.parseInt( split.get( 0 ).trim() );
		}
		catch ( NumberFormatException e )
		{
			Logger.xpointError( "Zone counter of " + terminal + ": bad zone id in " + params );
		}
		this.zoneId = id;
	}

	@Override
	public Runnable create( Outcome outcome, final Terminator terminator, final OperationObserver<Integer> observer )
	{
		return new Runnable()
		{
			@Override
			public void run()
			{
				IZoneRemote zone = zoneId == 0 ? null : RemoteLibs.getZoneRemote( zoneId );
				try
				{
					if ( zone == null )
					{
						observer.operationAborted();
						return;
					}
					int size = zone.size();
					// The ender is set only once the size is known, just before the result is
					// sent.
					terminator.set( ender( observer ) );
					observer.operationResult( Integer.valueOf( size ) );
				}
				catch ( Exception e )
				{
					Logger.printTrace( e );
					observer.operationAborted();
				}
			}
		};
	}
}
