package net.jalvaza._2.xprotectcsrecorderstatus2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeviceStatusBase complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceStatusBase")
@XmlSeeAlso({
    CameraDeviceStatus.class
})
public class DeviceStatusBase extends StatusBase {

}
