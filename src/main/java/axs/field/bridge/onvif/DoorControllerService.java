package axs.field.bridge.onvif;

import axs.field.bridge.onvif.ws.doorcontrol.DoorState;
import axs.interfaces.OnvifService;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.Duration;

/**
 * The door control service of an ONVIF controller. A null token means the device's own door.
 */
public interface DoorControllerService extends OnvifService {

    String getServiceCapabilities();

    String getDoorName();

    String token(String token);

    DoorState state(String token);

    DoorState open();

    DoorState open(String token);

    DoorState emergency(String token);

    /**
     * The variant without times; the others take the access, open-too-long and pre-alarm times, as
     * duration text or as Duration objects.
     */
    DoorState openOnShot(String token, Boolean useExtendedTime) throws DatatypeConfigurationException;

    DoorState openOnShot(String token, Boolean useExtendedTime, String accessTime, String openTooLongTime,
            String preAlarmTime) throws DatatypeConfigurationException;

    DoorState openOnShot(String token, Boolean useExtendedTime, Duration accessTime, Duration openTooLongTime,
            Duration preAlarmTime) throws DatatypeConfigurationException;

    DoorState lock();

    DoorState lock(String token);

    DoorState normal();

    DoorState normal(String token);

    /** Reads the door state into the device; gives the time it took. */
    long retrieveStatus();
}
