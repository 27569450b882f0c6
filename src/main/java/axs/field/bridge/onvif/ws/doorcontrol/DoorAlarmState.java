package axs.field.bridge.onvif.ws.doorcontrol;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The alarm state of a door, as the door control service reports it.
 */
@XmlType(name = "DoorAlarmState")
@XmlEnum
public enum DoorAlarmState {

    /**
     * fromValue compares against the constructor text, so it must stay equal to the XmlEnumValue
     * text.
     */
    @XmlEnumValue("Normal") NORMAL("Normal"),
    @XmlEnumValue("DoorForcedOpen") DOOR_FORCED_OPEN("DoorForcedOpen"),
    @XmlEnumValue("DoorOpenTooLong") DOOR_OPEN_TOO_LONG("DoorOpenTooLong");

    private final String value;

    DoorAlarmState(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The state of the given wire text; IllegalArgumentException for an unknown one.
     */
    public static DoorAlarmState fromValue(String v) {
        // Matching is exact and case-sensitive. A null text also ends in IllegalArgumentException,
        // since equals(null) is false.
        for (DoorAlarmState c : DoorAlarmState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
