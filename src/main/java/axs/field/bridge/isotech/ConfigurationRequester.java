/*
 * Fetches a device's XML configuration through the subclass's getXmlConfiguration and records the
 * outcome on the device. A non-null answer touches the device and, in deep debug, logs the elapsed
 * time. An IOException is logged, marks a communication failure on the device and yields null.
 */
package axs.field.bridge.isotech;

import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.time.TimeDelta;

import java.io.IOException;

public abstract class ConfigurationRequester extends ProxyDebugger {
    protected final EthIsoTech device;
    
    public ConfigurationRequester(EthIsoTech device) {
        super(device);
        this.device=device;
    }
    
    @Override
    public String toString() { return TextUtils.getName(this); }
 
    public String requestConfiguration() {
        try {
            if (isDeepDebug()) debug("REQUESTING CONFIGURATION...");
        
            long before=System.nanoTime();
            String extended=getXmlConfiguration();
            long after=System.nanoTime();

            //  Only a received configuration counts as an answer from the device...
            if (extended!=null) {
                device.touch();
                if (isDeepDebug()) debug("STATUS RECEIVED IN "+TimeDelta.fromNanos(after-before));
            }

            return extended;
        } catch(IOException ioe) {
            error(ioe);
            // Callers get null both for a failed request and for a null answer, so only the
            // device's failure flag tells the two apart.
            device.setCommunicationFailure(true);
            return null;
        }
    }
    
    protected abstract String getXmlConfiguration() throws IOException;
}
