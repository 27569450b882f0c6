/*
 * Exposes the device's ONVIF door-control service through DoorControllerPort. Every operation
 * forwards its door token to a DoorControlPort proxy that getPort builds once and caches.
 * getDoorState is the one method that reshapes its result, copying the generated state object into
 * the bridge's own DoorState type. The lock and unlock commands fill the two trailing web-service
 * arguments with null, and accessDoor does the same for its last one.
 */
package axs.field.bridge.onvif.ws;

import axs.field.bridge.onvif.OnvifCDeviceUtils;
import axs.field.bridge.onvif.OnvifDbUtils;
import axs.field.bridge.onvif.OnvifStringUtils;
import axs.field.bridge.onvif.OnvifWsUtils;
import axs.field.bridge.onvif.port.DoorControllerPort;
import axs.field.bridge.onvif.ws.doorcontrol.DoorState;
import axs.interfaces.OnvifCDeviceInterface;
import axs.interfaces.OnvifService;
import axs.object.beans.OnvifLinkParameters;
import axs.util.ProxyDebugger;

import java.util.List;

import javax.xml.datatype.Duration;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;

import org.onvif.ver10.doorcontrol.wsdl.DoorControlPort;
import org.onvif.ver10.doorcontrol.wsdl.DoorInfo;
import org.onvif.ver10.doorcontrol.wsdl.ServiceCapabilities;

public class WsDoorControllerPort extends ProxyDebugger implements DoorControllerPort {
    
    private DoorControlPort port;
    private final OnvifCDeviceInterface device;
    private final OnvifService service;
    
    public WsDoorControllerPort(OnvifCDeviceInterface device, OnvifService service) {
        super(device);
        this.device = device;
        this.service = service;
    }

    @Override
    public ServiceCapabilities getServiceCapabilities() {
        return getPort().getServiceCapabilities();
    }

    @Override
    public DoorState getDoorState(String doorToken) {
        // Converts here so callers get the bridge's DoorState instead of the generated ONVIF class
        // of the same simple name.
        return toDoorState(getPort().getDoorState(doorToken));
    }
    
    private DoorState toDoorState(org.onvif.ver10.doorcontrol.wsdl.DoorState doorState) {
        // The cast is needed because toObject is not typed to DoorState. Here DoorState.class
        // means the imported doorcontrol type, not the fully qualified parameter type.
        return (DoorState) OnvifDbUtils.toObject(doorState, DoorState.class);
    }
    
    @Override
    public void unlockDoor(String doorToken) {
        // Only the token is sent; both extra arguments of the generated call stay null, as in
        // every lock and release method below.
        getPort().unlockDoor(doorToken, null, null);
    }

    @Override
    public void lockOpenDoor(String doorToken) {
        getPort().lockOpenDoor(doorToken, null, null);
    }

    @Override
    public void accessDoor(
            String doorToken, 
            Boolean useExtendedTime,
            Duration accessTime, 
            Duration openTooLongTime, 
            Duration preAlarmTime) {
        // The extended-time flag and the three durations pass through as given, nulls included,
        // and the sixth argument is sent as null.
        getPort().accessDoor(
                doorToken, 
                useExtendedTime, 
                accessTime, 
                openTooLongTime, 
                preAlarmTime,
                null);
    }

    @Override
    public void lockDownDoor(String doorToken) {
        getPort().lockDownDoor(doorToken, null, null);
    }

    @Override
    public void lockDoor(String doorToken) {
        getPort().lockDoor(doorToken, null, null);
    }

    @Override
    public void lockDownReleaseDoor(String doorToken) {
        getPort().lockDownReleaseDoor(doorToken, null, null);
    }

    @Override
    public void lockOpenReleaseDoor(String doorToken) {
        getPort().lockOpenReleaseDoor(doorToken, null, null);   
    }

    @Override
    public void getDoorInfoList(
            Integer limit, 
            String startReference,
            Holder<String> nextStartReference, 
            Holder<List<DoorInfo>> doorInfo) {
        // Paged listing: limit and startReference go in, and the next start reference and the page
        // of DoorInfo come back in the two holders.
        getPort().getDoorInfoList(limit, startReference, nextStartReference, doorInfo);
    }
    
    private DoorControlPort getPort() {
        if(port == null) {
            device.setConnectionParameters(service);
            debug(OnvifStringUtils.toString(service, "2.00"));
            String wsdlUrl = "/wsdl/onvif/doorcontrol.wsdl";
            String serviceName = service.getServiceName();
            String urlNS = OnvifCDeviceUtils.getNameSpaceUri(device, serviceName, "http://www.onvif.org/ver10/doorcontrol/wsdl");
            Class clazz = DoorControlPort.class;
            OnvifLinkParameters olp = device.getOnvifParameters();
            String vs = OnvifCDeviceUtils.getEndPointService(device, serviceName);
            BindingProvider bp = OnvifWsUtils.get(this, wsdlUrl, urlNS, serviceName, clazz, olp, vs);
            debug("DoorController binding provider was set to " + olp);
            // The cast requires the proxy from OnvifWsUtils.get to implement DoorControlPort. If
            // it does not, a ClassCastException is thrown here, port stays null, and the next call
            // tries again.
            port = (DoorControlPort)bp;
        }
        return port;
    }

}
