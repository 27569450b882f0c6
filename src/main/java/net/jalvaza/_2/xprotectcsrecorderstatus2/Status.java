package net.jalvaza._2.xprotectcsrecorderstatus2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Status complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Status", propOrder = {
    "cameraDeviceStatusArray"
})
public class Status {

    // This is null until it is set or unmarshalled from a CameraDeviceStatusArray element, so the
    // getter can return null. The inner list itself is never null.
    @XmlElement(name = "CameraDeviceStatusArray")
    protected ArrayOfCameraDeviceStatus cameraDeviceStatusArray;

    /**
     * Gets the value of the cameraDeviceStatusArray property.
     */
    public ArrayOfCameraDeviceStatus getCameraDeviceStatusArray() {
        return cameraDeviceStatusArray;
    }

    /**
     * Sets the value of the cameraDeviceStatusArray property.
     */
    public void setCameraDeviceStatusArray(ArrayOfCameraDeviceStatus value) {
        this.cameraDeviceStatusArray = value;
    }

}
