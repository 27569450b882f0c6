/*
 * On a result, records the user action through the base class, then shows a timed info popup with
 * the intercom name; the update's contents are not shown, and an abort gets the base error popup.
 */
package axs.xpoint4.view.observers;

import axs.xpoint.common.control.internal.IntercomUpdate;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.view.basic.DialogComponent;

/**
 * Tells the user that the intercom call changed.
 */
public class IntercomObserver extends ErrorObserver<IntercomUpdate>
{
	private final String name;

	public IntercomObserver( XpointData data, String intercomName )
	{
		super( data );
		this.name = intercomName;
	}

	@Override
	public void operationResult( IntercomUpdate result )
	{
		super.operationResult( result );
		DialogComponent.newTimeredInfoPopup( name, data() ).showPopup();
	}
}
