/*
 * Forwards each InputZoneService call unchanged to a target service that setService can replace at
 * any time, so callers keep one reference while the target behind it changes.
 */
package axs.xpoint4.model.internal.input_zone;

import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.InputZoneService;
import axs.xpoint.common.objects.SignedZoneStatus;

import ca.odell.glazedlists.EventList;

/**
 * An input zone service passing every call to another one, which can be swapped (the service of
 * the last listing, or the unavailable one).
 */
public class DelegatingInputZoneService implements InputZoneService
{
	/**
	 * Volatile so that a swap made on one thread is seen by calls on another; each call reads the
	 * field once, so a call already under way completes against the old target.
	 */
	private volatile InputZoneService service;

	public DelegatingInputZoneService( InputZoneService service )
	{
		this.service = service;
	}

	public void setService( InputZoneService service )
	{
		this.service = service;
	}

	@Override
	public EventList<SignedZoneStatus> getZones()
	{
		// Returns the current target's list; a list fetched before a swap still belongs to the old
		// service.
		return service.getZones();
	}

	@Override
	public void armAll( OperationObserver<InputZoneResult> observer )
	{
		service.armAll( observer );
	}

	@Override
	public void disarmAll( OperationObserver<InputZoneResult> observer )
	{
		service.disarmAll( observer );
	}

	@Override
	public void arm( int zoneId, OperationObserver<InputZoneResult> observer )
	{
		service.arm( zoneId, observer );
	}

	@Override
	public void disarm( int zoneId, OperationObserver<InputZoneResult> observer )
	{
		service.disarm( zoneId, observer );
	}

	@Override
	public void disableIO( int inputId, OperationObserver<InputZoneResult> observer )
	{
		service.disableIO( inputId, observer );
	}

	@Override
	public void partialIO( int inputId, OperationObserver<InputZoneResult> observer )
	{
		service.partialIO( inputId, observer );
	}

	@Override
	public void resetDisableIO( int inputId, OperationObserver<InputZoneResult> observer )
	{
		service.resetDisableIO( inputId, observer );
	}
}
