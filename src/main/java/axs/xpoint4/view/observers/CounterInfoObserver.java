/*
 * Shows the integer result in a timed info popup, formatted by the Internal.counter.countNote
 * resource with the count as its parameter; an abort gets the base error popup.
 */
package axs.xpoint4.view.observers;

import axs.xpoint4.model.XpointData;
import axs.xpoint4.view.basic.DialogComponent;

/**
 * Shows the count of the transit counter.
 */
public class CounterInfoObserver extends ErrorObserver<Integer>
{
	public CounterInfoObserver( XpointData data )
	{
		super( data );
	}

	@Override
	public void operationResult( Integer count )
	{
		super.operationResult( count );
		DialogComponent.newTimeredInfoPopup( data().resources().getParamString( "Internal.counter.countNote", count ), data() ).showPopup();
	}
}
