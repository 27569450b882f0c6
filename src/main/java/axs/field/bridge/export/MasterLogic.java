package axs.field.bridge.export;

import axs.interfaces.Debugger;
import axs.util.properties.Properties;

import java.io.File;

/**
 * Settings of the exporter, read from exporter.properties: for master N (from 1)
 * "master.N.ip", "master.N.port", "master.N.address" and "master.N.slaves" (pairs
 * "address:terminalId" separated by ','); "records" is the size of the local copy of each
 * slave's transactions.
 */
final class MasterLogic {

    private static Properties properties;

    private MasterLogic() {
    }

    /**
     * Created on first use and then shared; synchronized so that concurrent first calls load the
     * file only once.
     */
    static synchronized Properties props() {
        if (properties == null) properties = new Properties("exporter.properties", false, false);
        return properties;
    }

    /**
     * @return the directory of the local copy of a slave's transactions
     */
    static String getDir(int address) {
        return "export" + File.separator + address;
    }

    static int getRecords() {
        // 10000 when "records" is not set.
        return props().get("records", 10000);
    }

    static void error(Debugger debugger, Throwable t) {
        debugger.error("EXPORTER ERROR: " + t);
        // The stack trace is logged only in deep debug; otherwise only the one-line text is
        // logged.
        if (debugger.isDeepDebug()) debugger.error(t);
    }
}
