package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://tempuri.org/}cameraName" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cameraName"
})
@XmlRootElement(name = "GetCameraSettings")
public class GetCameraSettings {

    // A JAXBElement is used so a nil cameraName differs from an omitted one; it refers to the
    // global cameraName element, the same one GetAddressCamera uses.
    @XmlElementRef(name = "cameraName", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<String> cameraName;

    /**
     * Gets the value of the cameraName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCameraName() {
        // Returns null when cameraName was not present in the message.
        return cameraName;
    }

    /**
     * Sets the value of the cameraName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCameraName(JAXBElement<String> value) {
        // Setting null leaves cameraName out of the request.
        this.cameraName = ((JAXBElement<String> ) value);
    }

}
