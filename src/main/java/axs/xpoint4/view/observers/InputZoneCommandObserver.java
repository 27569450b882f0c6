package axs.xpoint4.view.observers;

import axs.xpoint.common.control.internal.InputZoneService.InputZoneResult;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.view.basic.DialogComponent;

/**
 * Shows how a command on the input zones ended: done on every zone, or how many zones failed.
 */
public class InputZoneCommandObserver extends ErrorObserver<InputZoneResult>
{
	private final String label;

	public InputZoneCommandObserver( XpointData data, String label )
	{
		super( data );
		this.label = label;
	}

	@Override
	public void operationResult( InputZoneResult result )
	{
		super.operationResult( result );
		// The text is the label, then succeeded/total on a second line, e.g. three of five zones
		// gives "3/5".
		String text = label + "\n" + result.getSucceeded() + "/" + result.getZoneCount();
		if ( result.isFullSuccess() )
		{
			DialogComponent.newTimeredInfoPopup( text, data() ).showPopup();
		}
		else
		{
			// On a partial result the failed count and the sensor alarm value are added in
			// parentheses.
			DialogComponent.newTimeredErrorPopup( text + " (" + result.getFailed() + ", " + result.getSensorAlarm() + ")", data() ).showPopup();
		}
	}
}
