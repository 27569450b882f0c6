/*
 * On a result, records the user action through the base class, then shows a timed info popup with
 * the menu item's label; the result's contents are not shown.
 */
package axs.xpoint4.view.observers;

import axs.xpoint.common.control.internal.ExternalCommandResult;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.view.basic.DialogComponent;

/**
 * Tells the user that the external application of the menu item ended.
 */
public class ExternalApplicationObserver extends ErrorObserver<ExternalCommandResult>
{
	private final String name;

	public ExternalApplicationObserver( XpointData data, String label )
	{
		super( data );
		this.name = label;
	}

	@Override
	public void operationResult( ExternalCommandResult result )
	{
		// The base call records the user action before the popup opens.
		super.operationResult( result );
		DialogComponent.newTimeredInfoPopup( name, data() ).showPopup();
	}
}
