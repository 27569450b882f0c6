package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CameraInfo complex type: a camera of a recorder, its device id (guid) and
 * its name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CameraInfo", propOrder = {
    "deviceId",
    "name"
})
public class CameraInfo {

    // No setters exist; with field access JAXB fills deviceId and name directly, and each stays
    // null when its element is absent.
    @XmlElement(name = "DeviceId")
    protected String deviceId;
    @XmlElement(name = "Name")
    protected String name;

    /**
     * Gets the value of the deviceId property.
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Gets the value of the name property.
     */
    public String getName() {
        return name;
    }

}
