package axs.xpoint4.view.observers;

import axs.xpoint.common.control.internal.AutoChekinInfo;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.view.basic.DialogComponent;

/**
 * Tells the user that the code was sent as a swipe of the virtual device.
 */
public class CodeSwipeObserver extends ErrorObserver<AutoChekinInfo>
{
	private final String name;

	public CodeSwipeObserver( XpointData data, String virtualDeviceName )
	{
		super( data );
		this.name = virtualDeviceName;
	}

	@Override
	public void operationResult( AutoChekinInfo result )
	{
		// The parent call counts the user action. The popup shows only the virtual device name;
		// the result is not read.
		super.operationResult( result );
		DialogComponent.newTimeredInfoPopup( name, data() ).showPopup();
	}
}
