/*
 * On a result, records the user action through the base class and shows a timed info popup with a
 * fixed resource text.
 */
package axs.xpoint4.view.observers;

import axs.xpoint.common.control.internal.TotalReasonPrintingInfo;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.view.basic.DialogComponent;

/**
 * Tells the user that the totals of the reasons were printed.
 */
public class TotalReasonPrintingObserver extends ErrorObserver<TotalReasonPrintingInfo>
{
	public TotalReasonPrintingObserver( XpointData data )
	{
		super( data );
	}

	@Override
	public void operationResult( TotalReasonPrintingInfo result )
	{
		super.operationResult( result );
		// Nothing from the result reaches the popup; every result gives the same
		// Dialog.info.operationEnded text.
		DialogComponent.newTimeredInfoPopup( data().resources().getString( "Dialog.info.operationEnded" ), data() ).showPopup();
	}
}
