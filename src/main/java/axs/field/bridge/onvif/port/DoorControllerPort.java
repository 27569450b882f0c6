/*
 * Declares the door control calls a transport must provide: capabilities, door state, the lock,
 * unlock, access and lockdown commands on a door token, and a paged door listing.
 */
package axs.field.bridge.onvif.port;

import axs.field.bridge.onvif.ws.doorcontrol.DoorState;

import java.util.List;

import javax.xml.datatype.Duration;
import javax.xml.ws.Holder;

import org.onvif.ver10.doorcontrol.wsdl.DoorInfo;
import org.onvif.ver10.doorcontrol.wsdl.ServiceCapabilities;

/**
 * Calls of the door control service, whatever the transport (SOAP or JSON).
 */
public interface DoorControllerPort {

    ServiceCapabilities getServiceCapabilities();

    DoorState getDoorState(String doorToken);

    void unlockDoor(String doorToken);

    void lockOpenDoor(String doorToken);

    /**
     * The optional times are XML durations; OnvifWsUtils.fromString builds one from text such as
     * PT5S.
     */
    void accessDoor(String doorToken, Boolean useExtendedTime, Duration accessTime, Duration openTooLongTime,
            Duration preAlarmTime);

    void lockDownDoor(String doorToken);

    void lockDoor(String doorToken);

    void lockDownReleaseDoor(String doorToken);

    void lockOpenReleaseDoor(String doorToken);

    /**
     * nextStartReference receives where the next page starts and doorInfo receives the page.
     */
    void getDoorInfoList(Integer limit, String startReference, Holder<String> nextStartReference,
            Holder<List<DoorInfo>> doorInfo);
}
