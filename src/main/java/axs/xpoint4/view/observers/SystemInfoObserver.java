package axs.xpoint4.view.observers;

import axs.xpoint.common.control.internal.SystemInfo;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.view.basic.DialogComponent;
import axs.xpoint4.view.basic.ResizableTextArea;

/**
 * Shows the system information (the result of the system information operation) of the Xpoint (address, system, Java, software version) until the
 * user closes it.
 */
public class SystemInfoObserver extends ErrorObserver<Object>
{
	public SystemInfoObserver( XpointData data )
	{
		super( data );
	}

	@Override
	public void operationResult( Object result )
	{
		super.operationResult( result );
		// Any result that is not a SystemInfo, null included, shows nothing.
		if ( !( result instanceof SystemInfo ) )
		{
			return;
		}
		SystemInfo info = (SystemInfo) result;
		ResizableTextArea text = new ResizableTextArea();
		text.setMinimumRowSize( 5 );
		text.setForeground( data().resources().colors().messageForeground() );
		// One value per line, four lines in this order; the area keeps at least five rows.
		text.setText( info.getIpAddress() + "\n" + info.getOsName() + "\n" + info.getJvmVersion() + "\n" + info.getSoftwareVersion() );
		DialogComponent.newResultDisplay( text, data() ).showPopup();
	}
}
