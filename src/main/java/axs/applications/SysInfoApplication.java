/*
 * Builds an HTML summary of the host's IP address, OS name, JVM version and implementation
 * version, and shows it in a text panel. Any failure while collecting the values is logged only
 * when logging is on. The HTML is still closed and displayed, so the user sees whatever lines were
 * appended before the failure.
 */
package axs.applications;

import axs.Version;
import axs.util.SysUtils;
import axs.util.logger.Logger;
import axs.util.rmi.AXSRMIRegistry;
import axs.utilities.basic.PrintOutUtils;
import axs.xpoint.j.comps.TextViewXpPanel;
import axs.xpoint.j.comps.activities.AcquirerActivity;
import axs.xpoint.j.comps.custom.Iks;

public class SysInfoApplication extends CoreApplication {

     public void run() {
		// A null configuration means the configuration checks have already reported the problem,
		// so nothing is shown.
		if (getConfigParams() == null) {
			// message shown in config parameters check methods
			return;
		}
		axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(100);
		sb.append("<html>");
		try {
			sb.append("<u>IP address</u>:&nbsp;&nbsp;");

    		String hostAddress = AXSRMIRegistry.getIpAddress();
    		sb.append(hostAddress);

    		sb.append("<br><u>OS name</u>:&nbsp;&nbsp;"); 
    		sb.append(SysUtils.getOsName());

    		sb.append("<br><u>JDK version</u>:&nbsp;&nbsp;");
    		sb.append(SysUtils.getJvmVersion());

    		sb.append("<br><u>Xpoint version</u>:&nbsp;&nbsp;");
    		sb.append(Version.getImplementationVersion());
		}
		catch (Throwable e) {
			if (Logger.isEnabled()) {
				PrintOutUtils.catchedThrowable(getClass(), e);
			}
		}
		// This is appended outside the try so that the HTML stays well formed even after a partial
		// failure.
		sb.append("</html>");
		
		new AcquirerActivity(Iks.getXpoint().getMagnet(), new TextViewXpPanel(true, getActivity(), 
				sb.toString(), false, true)).perform();
    }
}
