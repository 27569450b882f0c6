/*
 * Launches a field manager with security-oriented settings forced: it marks the FM module, forces
 * ping failure and urgent event priority, turns on the alarm filter, alarm buffer and CFS daemon,
 * then hands off to NetDevice.main with this class as default main class.
 */
package axs.proto;

import axs.util.AxsModule;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.properties.FmcSettings;

public class FieldSec extends FieldManager
{
	public static final boolean DEEP_SEC = false;
	
	public static void main(String[] args)
	{
		try
		{
			AxsModule.FM.set();
			// FORCE PING FAILURE
			FmcSettings.setPingForceFailure();
			// FORCE URGENT EVENT PRIORITY
			FmcSettings.setEventPriorityUrgentForced();
			// ENABLE ALARM FILTER & BUFFER
			FmcSettings.setAlarmFilterEnabled();
			FmcSettings.setAlarmBufferEnabled();
			// ENABLE CFS DAEMON
			FmcSettings.setCFSEnabled();
			String main = TextUtils.getString(args, "-main.class:", FieldSec.class.getName());
			NetDevice.main(TextUtils.merge(new String[]{main}, args));
		}
		catch (Throwable exit)
		{
			SysUtils.exit(exit, 0);
		}
	}
}
