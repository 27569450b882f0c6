/*
 * On a result, records the user action through the base class, then shows a timed info popup whose
 * text is the printer name given at construction; an abort gets the base error popup.
 */
package axs.xpoint4.view.observers;

import axs.xpoint.common.control.internal.AutoChekinInfo;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.view.basic.DialogComponent;

/**
 * Tells the user that the automatic check-in was done.
 */
public class AutoCheckInObserver extends ErrorObserver<AutoChekinInfo>
{
	private final String name;

	public AutoCheckInObserver( XpointData data, String printerName )
	{
		super( data );
		this.name = printerName;
	}

	@Override
	public void operationResult( AutoChekinInfo result )
	{
		super.operationResult( result );
		DialogComponent.newTimeredInfoPopup( name, data() ).showPopup();
	}
}
