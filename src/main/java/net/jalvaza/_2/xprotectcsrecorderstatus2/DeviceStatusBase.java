package net.jalvaza._2.xprotectcsrecorderstatus2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeviceStatusBase complex type: the status of a device, by its id (guid).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceStatusBase", propOrder = {
    "deviceId"
})
@XmlSeeAlso({
    // Binds CameraDeviceStatus whenever this base type is bound, so an xsi:type subtype unmarshals
    // to the subclass.
    CameraDeviceStatus.class
})
public class DeviceStatusBase extends StatusBase {

    @XmlElement(name = "DeviceId")
    protected String deviceId;

    /**
     * Gets the value of the deviceId property.
     */
    public String getDeviceId() {
        return deviceId;
    }

}
