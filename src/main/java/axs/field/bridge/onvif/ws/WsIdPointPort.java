/*
 * Reads ID-point data from the device through IdPointPort: the last credential seen at a given ID
 * point, and paged ID-point configurations. Both forward unchanged to an AxisIdPointPort proxy
 * that getPort creates once. Like the device-management port, it uses a class-path WSDL URL and a
 * handler chain holding a SoapAdapterHandler.
 */
package axs.field.bridge.onvif.ws;

import axs.field.bridge.onvif.OnvifCDeviceUtils;
import axs.field.bridge.onvif.OnvifStringUtils;
import axs.field.bridge.onvif.OnvifWsUtils;
import axs.field.bridge.onvif.SoapAdapterHandler;
import axs.field.bridge.onvif.port.IdPointPort;
import axs.interfaces.OnvifCDeviceInterface;
import axs.interfaces.OnvifService;
import axs.object.beans.OnvifLinkParameters;
import axs.util.OutDebugger;
import axs.util.ProxyDebugger;
import axs.util.classloader.ClassUtils;

import com.axis.vapix.ws.idpoint.AxisIdPointPort;
import com.axis.vapix.ws.idpoint.IdPointConfiguration;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.HandlerResolver;
import javax.xml.ws.handler.PortInfo;

import org.onvif.ver10.accesscontrol.wsdl.IdData;

public class WsIdPointPort extends ProxyDebugger implements IdPointPort {
    
    private AxisIdPointPort port;
    private final OnvifCDeviceInterface device;
    private final OnvifService service;
    
    public WsIdPointPort(OnvifCDeviceInterface device, OnvifService service) {
        super(device);
        this.device = device;
        this.service = service;
    }

    @Override
    public List<IdData> getLastCredential(String idPointToken) {
        // Returns whatever list the service gives for the token, with no conversion or filtering
        // here.
        return getPort().getLastCredential(idPointToken);
    }

    @Override
    public void getIdPointConfigurationList(
            Integer limit, 
            String startReference,
            Holder<String> nextStartReference,
            Holder<List<IdPointConfiguration>> idPointConfiguration) {
        // limit and startReference choose the page; nextStartReference and idPointConfiguration
        // are holders that the remote call fills.
        getPort().getIdPointConfigurationList(
                limit, 
                startReference, 
                nextStartReference, 
                idPointConfiguration);
    }
    
    private AxisIdPointPort getPort() {
        if(port == null) {
            device.setConnectionParameters(service);
            debug(OnvifStringUtils.toString(service, "2.00"));
            // Loaded as a class-path URL, the form in which the handler-taking overload of
            // OnvifWsUtils.get is called here.
            URL url = ClassUtils.getResource("wsdl/vapix/idpoint_axis.wsdl");  
            String serviceName = service.getServiceName();
            String urlNS = OnvifCDeviceUtils.getNameSpaceUri(device, serviceName, "http://www.axis.com/vapix/ws/IdPoint");
            Class clazz = AxisIdPointPort.class;
            OnvifLinkParameters olp = device.getOnvifParameters();
            String vs = OnvifCDeviceUtils.getEndPointService(device, serviceName);
            // Builds a new list with one SoapAdapterHandler and a new OutDebugger whenever a chain
            // is requested, so no handler is shared between port infos.
            HandlerResolver hr = new HandlerResolver() {
                @Override
                public List<Handler> getHandlerChain(PortInfo portInfo) {
                   List<Handler> handlerList = new ArrayList<Handler>();
                   handlerList.add(new SoapAdapterHandler(new OutDebugger()));
                   return handlerList;
                }    
            };
            BindingProvider bp = OnvifWsUtils.get(this, url, urlNS, serviceName, clazz, olp, vs, hr);
            debug("IdPointController binding provider was set to " + olp);
            // The cast expects an AxisIdPointPort proxy; if it fails, port stays null and the next
            // call rebuilds it.
            port = (AxisIdPointPort) bp;
        }
        return port;
    }
}
