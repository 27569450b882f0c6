package net.jalvaza._2.xprotectcsrecorderstatus2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfCameraDeviceStatus complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCameraDeviceStatus", propOrder = {
    "cameraDeviceStatus"
})
public class ArrayOfCameraDeviceStatus {

    // nillable lets a null entry be marshalled as an xsi:nil CameraDeviceStatus element, so it
    // keeps its place.
    @XmlElement(name = "CameraDeviceStatus", nillable = true)
    protected List<CameraDeviceStatus> cameraDeviceStatus;

    /**
     * Gets the value of the cameraDeviceStatus property: the live list, created on first access.
     */
    public List<CameraDeviceStatus> getCameraDeviceStatus() {
        // Created lazily and returned live, so callers add to it directly. There is no setter.
        if (cameraDeviceStatus == null) {
            cameraDeviceStatus = new ArrayList<CameraDeviceStatus>();
        }
        return this.cameraDeviceStatus;
    }

}
