/*
 * Stands in for a real device link in tests. It hands back the debugger, link parameters and
 * properties given to its constructor, reports a fixed id of 0 and never reports itself finished.
 * Each state-setting call becomes a debug line instead of device traffic, so port classes built on
 * it can run their setup, because setConnectionParameters only logs.
 */
package axs.field.bridge.onvif.test;

import axs.interfaces.ExtendedDebugger;
import axs.interfaces.JsonConnection;
import axs.interfaces.OnvifCDeviceInterface;
import axs.interfaces.OnvifService;
import axs.object.beans.OnvifLinkParameters;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.properties.Properties;

public class DummyOnvifCDeviceInterface extends ProxyDebugger implements OnvifCDeviceInterface {
    
    private final Properties properties;
    private final OnvifLinkParameters parameters;
    private final ExtendedDebugger debugger;
    
    public DummyOnvifCDeviceInterface(ExtendedDebugger debugger, OnvifLinkParameters parameters, Properties properties) {
        // The same debugger goes to ProxyDebugger for debug() output and is also kept for
        // getLogDebugger.
        super(debugger);
        this.debugger = debugger;
        this.properties = properties;
        this.parameters = parameters;
    }
    
    @Override public Properties properties() {
        return properties;
    }

    @Override public OnvifLinkParameters getOnvifParameters() {
        return parameters;
    }

    @Override public ExtendedDebugger getLogDebugger() {
        return debugger;
    }

    @Override public boolean isFinished() {
        return false;
    }

    @Override public void setDoorAlarmState(String doorName, String doorAlarmState) {
        debug("setDoorAlarmState(" + doorName + "," + doorAlarmState + ")");
    }

    @Override public void setGateStatus(String doorMode) {
        debug("setGateStatus(" + doorMode + ")");   
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public String getShortName() {
        return TextUtils.getName(this);
    }

    @Override
    public void setConnectionParameters(OnvifService service) {
        debug("setConnectionParameters(" + service + ")");
    }

    @Override
    public JsonConnection getJsonConnection() {
        // No JSON link exists here, so callers receive null.
        return null;
    }

}
