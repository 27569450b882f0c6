package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.biocomwebservice.DetectionSettings;

/**
 * Request wrapper for the DetectFaces operation. Per the propOrder, the image element is always
 * written before the settings element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "image",
    "settings"
})
@XmlRootElement(name = "DetectFaces")
public class DetectFaces {

    // The image bytes are sent base64-encoded in the XML, so the size of the request grows by
    // roughly a third over the raw image size.
    @XmlElementRef(name = "image", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<byte[]> image;
    // A null settings field leaves the element out of the request. How the service behaves without
    // settings is not decided on this side.
    @XmlElementRef(name = "settings", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<DetectionSettings> settings;

    /**
     * Gets the value of the image property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public JAXBElement<byte[]> getImage() {
        return image;
    }

    /**
     * Sets the value of the image property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public void setImage(JAXBElement<byte[]> value) {
        // The setter stores the given JAXBElement as it is, so later changes to the byte array it
        // holds are still visible at marshalling time.
        this.image = ((JAXBElement<byte[]> ) value);
    }

    /**
     * Gets the value of the settings property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link DetectionSettings }{@code >}
     *     
     */
    public JAXBElement<DetectionSettings> getSettings() {
        return settings;
    }

    /**
     * Sets the value of the settings property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link DetectionSettings }{@code >}
     *     
     */
    public void setSettings(JAXBElement<DetectionSettings> value) {
        this.settings = ((JAXBElement<DetectionSettings> ) value);
    }

}
