package axs.xpoint4.view.observers;

import axs.xpoint4.model.XpointData;
import axs.xpoint4.view.basic.DialogComponent;

/**
 * Shows the number of people in the zone of the zone counter application.
 */
public class ZoneCounterObserver extends ErrorObserver<Integer>
{
	private final String params;

	public ZoneCounterObserver( XpointData data, String params )
	{
		super( data );
		this.params = params;
	}

	@Override
	public void operationResult( Integer count )
	{
		super.operationResult( count );
		// The params string and the count fill the resource message; a null count is passed on as
		// is.
		DialogComponent.newTimeredInfoPopup( data().resources().getParamString( "Internal.zoneCounter.count", params, count ), data() ).showPopup();
	}
}
