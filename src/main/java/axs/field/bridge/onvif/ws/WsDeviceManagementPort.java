/*
 * Gives DeviceManagementPort callers the device's ONVIF device-management service: scopes,
 * services, the WSDL URL, identity strings and capabilities all pass through unchanged from one
 * proxy that getPort creates lazily and caches. Unlike the ports that pass a WSDL path string, it
 * loads the WSDL as a class-path URL and installs a handler chain, so SOAP traffic passes through
 * a SoapAdapterHandler.
 */
package axs.field.bridge.onvif.ws;

import axs.field.bridge.onvif.OnvifCDeviceUtils;
import axs.field.bridge.onvif.OnvifWsUtils;
import axs.field.bridge.onvif.SoapAdapterHandler;
import axs.field.bridge.onvif.port.DeviceManagementPort;
import axs.interfaces.OnvifCDeviceInterface;
import axs.interfaces.OnvifService;
import axs.object.beans.OnvifLinkParameters;
import axs.util.ArrayUtils;
import axs.util.OutDebugger;
import axs.util.ProxyDebugger;
import axs.util.classloader.ClassUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.HandlerResolver;
import javax.xml.ws.handler.PortInfo;

import org.onvif.ver10.device.wsdl.Device;
import org.onvif.ver10.device.wsdl.DeviceServiceCapabilities;
import org.onvif.ver10.device.wsdl.Service;
import org.onvif.ver10.schema.Scope;

public class WsDeviceManagementPort extends ProxyDebugger implements DeviceManagementPort {
    
    /**
     * Created on first use in getPort and reused by every later call.
     */
    private Device port;
    private final OnvifCDeviceInterface device;
    private final OnvifService service;
    
    public WsDeviceManagementPort(OnvifCDeviceInterface device, OnvifService service) {
        super(device);
        this.device = device;
        this.service = service;
    }
    
    @Override
    public List<Scope> getScopes() {
        return getPort().getScopes();
    }

    @Override
    public List<Service> getServices(boolean includeCapability) {
        return getPort().getServices(includeCapability);
    }

    @Override
    public String getWsdlUrl() {
        return getPort().getWsdlUrl();
    }

    /**
     * The five holders are out-parameters: the call fills each one's value field, so callers read
     * the results from the holders after it returns.
     */
    @Override
    public void getDeviceInformation(
            Holder<String> manufacturer, 
            Holder<String> model, 
            Holder<String> firmwareVersion,
            Holder<String> serialNumber, 
            Holder<String> hardwareId) {
        getPort().getDeviceInformation(
                manufacturer, 
                model, 
                firmwareVersion, 
                serialNumber, 
                hardwareId);
    }

    @Override
    public DeviceServiceCapabilities getServiceCapabilities() {
        return getPort().getServiceCapabilities();
    }

    private Device getPort() {
        if(port == null) {
            device.setConnectionParameters(service);
            // Logs the service placeholders together with the same 2.00 label that the other ports
            // pass to OnvifStringUtils.
            debug("OnvifService DeviceManagement:" + ArrayUtils.toString(service.getPlaceHolders(), false, false) + " - version 2.00");
            // Resolved from the class path rather than given as a path string, and handed to the
            // URL overload of OnvifWsUtils.get.
            URL url = ClassUtils.getResource("wsdl/onvif/devicemgmt.wsdl");  
            String serviceName = service.getServiceName();
            String urlNS = OnvifCDeviceUtils.getNameSpaceUri(device, serviceName, "http://www.onvif.org/ver10/device/wsdl");
            Class clazz = Device.class;
            OnvifLinkParameters olp = device.getOnvifParameters();
            String vs = OnvifCDeviceUtils.getEndPointService(device, serviceName);
            // Each time the handler chain is requested, a fresh list is returned holding one
            // SoapAdapterHandler with its own OutDebugger, so handler instances are not shared
            // between chains.
            HandlerResolver hr = new HandlerResolver() {
                @Override
                public List<Handler> getHandlerChain(PortInfo portInfo) {
                   List<Handler> handlerList = new ArrayList<Handler>();
                   handlerList.add(new SoapAdapterHandler(new OutDebugger()));
                   return handlerList;
                }    
            };
            BindingProvider bp = OnvifWsUtils.get(this, url, urlNS, serviceName, clazz, olp, vs, hr);
            // Logs the link parameters the proxy was bound with.
            debug("DeviceManagement binding provider was set to " + olp);
            port = (Device) bp;
        }
        return port;
    }

}
