/*
 * Registers the handlers for one device's /iclock/cdata endpoint, all sharing that device. They
 * cover initialisation, operation and attendance logs, biometric templates and photos, user info,
 * the debug log, verification, remote attendance and options.
 */
package axs.field.bridge.zkteco.processors.cdata;

import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.field.bridge.zkteco.processors.ZKTProcessor;

/*
 * http://%SERVER%:%PORT%/iclock/cdata?options=all&pushver=%VERSION%language=%MAXFUNON%
 */
public class CData extends ZKTProcessor {
    public CData(ZKTecoDevice device) {
        super(device, "/iclock/cdata",
                new Init(device),
                new OpLog(device),
                new AttLog(device),
                new BioData(device),
                new BioPhoto(device),
                new UserInfo(device),
                new DebugLog(device),
                new Verify(device),
                new RemoteAtt(device),
                new Options(device));
    }
}
