package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfCameraInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCameraInfo", propOrder = {
    "cameraInfo"
})
public class ArrayOfCameraInfo {

    // Repeated CameraInfo elements, in document order. nillable allows null entries as xsi:nil.
    @XmlElement(name = "CameraInfo", nillable = true)
    protected List<CameraInfo> cameraInfo;

    /**
     * Gets the value of the cameraInfo property: the live list, created on first access.
     */
    public List<CameraInfo> getCameraInfo() {
        // Never returns null, and edits to the returned list change this object.
        if (cameraInfo == null) {
            cameraInfo = new ArrayList<CameraInfo>();
        }
        return this.cameraInfo;
    }

}
