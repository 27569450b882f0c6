/*
 * JAXB binding that pairs a door's mode with its alarm state; each child element's text is mapped
 * to the enum constant whose XmlEnumValue matches it.
 */
package axs.field.bridge.onvif.ws.doorcontrol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The state of a door: its mode and its alarm.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DoorState", propOrder = {
    "doorMode",
    "alarm"
})
public class DoorState {

    @XmlElement(name = "DoorMode")
    protected DoorMode doorMode;
    @XmlElement(name = "Alarm")
    protected DoorAlarmState alarm;

    // Null when the DoorMode element was absent from the message.
    public DoorMode getDoorMode() {
        return doorMode;
    }

    public DoorAlarmState getAlarm() {
        return alarm;
    }

}
