package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfCameraGroupInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCameraGroupInfo", propOrder = {
    "cameraGroupInfo"
})
public class ArrayOfCameraGroupInfo {

    // Each entry is one CameraGroupInfo element. A null entry is marshalled as xsi:nil.
    @XmlElement(name = "CameraGroupInfo", nillable = true)
    protected List<CameraGroupInfo> cameraGroupInfo;

    /**
     * Gets the value of the cameraGroupInfo property: the live list, created on first access.
     */
    public List<CameraGroupInfo> getCameraGroupInfo() {
        // Made here on demand and returned live. There is no setter.
        if (cameraGroupInfo == null) {
            cameraGroupInfo = new ArrayList<CameraGroupInfo>();
        }
        return this.cameraGroupInfo;
    }

}
