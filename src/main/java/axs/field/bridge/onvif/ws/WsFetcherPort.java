/*
 * Reads logged events and alarms from the device's event-logger web service through FetcherPort.
 * Both fetch methods forward their paging arguments to an EventLoggerPort proxy that getPort
 * builds on first use and keeps. The first three arguments of each remote call are always sent as
 * null.
 */
package axs.field.bridge.onvif.ws;

import axs.field.bridge.onvif.OnvifCDeviceUtils;
import axs.field.bridge.onvif.OnvifStringUtils;
import axs.field.bridge.onvif.OnvifWsUtils;
import axs.field.bridge.onvif.port.FetcherPort;
import axs.interfaces.OnvifCDeviceInterface;
import axs.interfaces.OnvifService;
import axs.object.beans.OnvifLinkParameters;
import axs.util.ProxyDebugger;

import com.axis.vapix.ws.eventlogger.EventLoggerPort;
import com.axis.vapix.ws.eventlogger.FetchedEvent;

import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;

public class WsFetcherPort extends ProxyDebugger implements FetcherPort {
    
    /**
     * Lazily created proxy that stays null until the first fetch.
     */
    private EventLoggerPort port;
    private final OnvifCDeviceInterface device;
    private final OnvifService service;
    
    public WsFetcherPort(OnvifCDeviceInterface device, OnvifService service) {
        super(device);
        this.device = device;
        this.service = service;
    }

    @Override
    public void fetchEvents(Integer limit, Long rowID, Boolean descending,
            Holder<List<FetchedEvent>> event, Holder<Boolean> more) {
        
        // limit, rowID and descending select the slice. The fetched rows are written into event
        // and the more holder is filled by the same call, so results are read from the holders
        // afterwards.
        getPort().fetchEvents(
                null, 
                null, 
                null, 
                limit, 
                rowID, 
                descending, 
                event, 
                more);
    }

    @Override
    public void fetchAlarms(Integer limit, Long rowID, Boolean descending,
            Holder<List<FetchedEvent>> alarm, Holder<Boolean> more) {
        // Same argument layout as fetchEvents, with the result rows delivered into alarm.
        getPort().fetchAlarms(
                null, 
                null, 
                null, 
                limit, 
                rowID, 
                descending, 
                alarm, 
                more);   
    }
    
    private EventLoggerPort getPort() {
        if(port == null) {
            // Called before the link parameters are read, the same order as in the other Ws ports.
            device.setConnectionParameters(service);
            debug(OnvifStringUtils.toString(service, "2.00"));
            String wsdlUrl = "/wsdl/vapix/eventlogger.wsdl";
            String serviceName = service.getServiceName();
            String urlNS = OnvifCDeviceUtils.getNameSpaceUri(device, serviceName, "http://www.axis.com/vapix/ws/EventLogger");
            Class clazz = EventLoggerPort.class;
            OnvifLinkParameters olp = device.getOnvifParameters();
            String vs = OnvifCDeviceUtils.getEndPointService(device, serviceName);
            BindingProvider bp = OnvifWsUtils.get(this, wsdlUrl, urlNS, serviceName, clazz, olp, vs);
            debug("Fetcher binding provider was set to " + olp);
            port = (EventLoggerPort)bp;
        }
        return port;    
    }
}
