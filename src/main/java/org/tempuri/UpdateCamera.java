package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.biocomwebservice.Camera;

/**
 * Request wrapper for UpdateCamera; propOrder puts cameraInfo before oldCameraId on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cameraInfo",
    "oldCameraId"
})
@XmlRootElement(name = "UpdateCamera")
public class UpdateCamera {

    // The Camera payload travels in a JAXBElement so it can be omitted or sent as nil.
    @XmlElementRef(name = "cameraInfo", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<Camera> cameraInfo;
    // oldCameraId is a separate element from the Camera payload, so the two identifiers are set
    // independently.
    @XmlElementRef(name = "oldCameraId", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<String> oldCameraId;

    /**
     * Gets the value of the cameraInfo property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Camera }{@code >}
     *     
     */
    public JAXBElement<Camera> getCameraInfo() {
        return cameraInfo;
    }

    /**
     * Sets the value of the cameraInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Camera }{@code >}
     *     
     */
    public void setCameraInfo(JAXBElement<Camera> value) {
        this.cameraInfo = value;
    }

    /**
     * Gets the value of the oldCameraId property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOldCameraId() {
        return oldCameraId;
    }

    /**
     * Sets the value of the oldCameraId property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOldCameraId(JAXBElement<String> value) {
        this.oldCameraId = value;
    }

}
