/*
 * Wraps the device's connection web service behind ConnectionManagerPort. Each of the three
 * methods forwards straight to a service proxy that getPort builds on first use from the device's
 * link parameters and the OnvifService description, then keeps in the port field for all later
 * calls. Debug output goes through the device, which the constructor hands to ProxyDebugger.
 */
package axs.field.bridge.onvif.ws;

import axs.field.bridge.onvif.OnvifCDeviceUtils;
import axs.field.bridge.onvif.OnvifStringUtils;
import axs.field.bridge.onvif.OnvifWsUtils;
import axs.field.bridge.onvif.port.ConnectionManagerPort;
import axs.interfaces.OnvifCDeviceInterface;
import axs.interfaces.OnvifService;
import axs.object.beans.OnvifLinkParameters;
import axs.util.ProxyDebugger;

import com.axis.vapix.ws.connection.ConnectionPort;

import javax.xml.ws.BindingProvider;

public class WsConnectionManagerPort extends ProxyDebugger implements ConnectionManagerPort {
    
    /**
     * Null until the first getPort call and never reset, so later changes to the device parameters
     * do not reach an existing proxy.
     */
    private ConnectionPort port;
    private final OnvifCDeviceInterface device;
    private final OnvifService service;
    
    public WsConnectionManagerPort(OnvifCDeviceInterface device, OnvifService service) {
        super(device);
        this.device = device;
        this.service = service;
    }

    @Override
    public boolean getStandAloneMode() {
        return getPort().getStandAloneMode();
    }

    @Override
    public void leaveNetwork() {
        getPort().leaveNetwork();
    }

    @Override
    public void setStandAloneMode(boolean standAlone) {
        getPort().setStandAloneMode(standAlone);
    }
    
    private ConnectionPort getPort() {
        if(port == null) {
            // Runs before getOnvifParameters is read, so any settings it applies for this service
            // are in place when the proxy is built.
            device.setConnectionParameters(service);
            debug(OnvifStringUtils.toString(service, "2.00"));
            String wsdlUrl = "/wsdl/vapix/connection_axis.wsdl";
            String serviceName = service.getServiceName();
            String urlNS = OnvifCDeviceUtils.getNameSpaceUri(device, serviceName, "http://www.axis.com/vapix/ws/connection");
            Class clazz = ConnectionPort.class;
            OnvifLinkParameters olp = device.getOnvifParameters();
            String vs = OnvifCDeviceUtils.getEndPointService(device, serviceName);   
            BindingProvider bp = OnvifWsUtils.get(this, wsdlUrl, urlNS, serviceName, clazz, olp, vs);
            port = (ConnectionPort) bp;
        }
        return port;
    }

}
