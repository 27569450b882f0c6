package net.jalvaza._2.xprotectcsrecorderstatus2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CameraDeviceStatus complex type: whether the camera responds, records and
 * sees motion.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CameraDeviceStatus", propOrder = {
    "responding",
    "recording",
    "motion"
})
public class CameraDeviceStatus extends DeviceStatusBase {

    // Primitive booleans, so a missing element unmarshals as false and cannot be told apart from
    // false. This class has no setters, so values come from unmarshalling.
    @XmlElement(name = "Responding")
    protected boolean responding;
    @XmlElement(name = "Recording")
    protected boolean recording;
    @XmlElement(name = "Motion")
    protected boolean motion;

    /**
     * Gets the value of the responding property.
     */
    public boolean isResponding() {
        return responding;
    }

    /**
     * Gets the value of the recording property.
     */
    public boolean isRecording() {
        return recording;
    }

    /**
     * Gets the value of the motion property.
     */
    public boolean isMotion() {
        return motion;
    }

}
