package axs.field.bridge.onvif.ws.doorcontrol;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The mode of a door, as the door control service reports it.
 */
@XmlType(name = "DoorMode")
@XmlEnum
public enum DoorMode {

    /**
     * Each constructor text must equal its XmlEnumValue text, because fromValue matches on the
     * constructor text.
     */
    @XmlEnumValue("Unknown") UNKNOWN("Unknown"),
    @XmlEnumValue("Locked") LOCKED("Locked"),
    @XmlEnumValue("Unlocked") UNLOCKED("Unlocked"),
    @XmlEnumValue("Accessed") ACCESSED("Accessed"),
    @XmlEnumValue("Blocked") BLOCKED("Blocked"),
    @XmlEnumValue("LockedDown") LOCKED_DOWN("LockedDown"),
    @XmlEnumValue("LockedOpen") LOCKED_OPEN("LockedOpen"),
    @XmlEnumValue("DoubleLocked") DOUBLE_LOCKED("DoubleLocked");

    private final String value;

    DoorMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The mode of the given wire text; IllegalArgumentException for an unknown one.
     */
    public static DoorMode fromValue(String v) {
        // Linear search over the eight constants. Matching is case-sensitive, and null or unknown
        // text throws IllegalArgumentException.
        for (DoorMode c : DoorMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
