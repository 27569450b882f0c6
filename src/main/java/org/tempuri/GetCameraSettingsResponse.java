package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.biocomwebservice.CameraSettings;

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
 *         &lt;element ref="{http://tempuri.org/}GetCameraSettingsResult" minOccurs="0"/>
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
    "getCameraSettingsResult"
})
@XmlRootElement(name = "GetCameraSettingsResponse")
public class GetCameraSettingsResponse {

    // The CameraSettings result is wrapped so an absent element (field null) differs from a nil
    // one. The name and namespace must match the global GetCameraSettingsResult element for
    // unmarshalling to fill this field.
    @XmlElementRef(name = "GetCameraSettingsResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<CameraSettings> getCameraSettingsResult;

    /**
     * Gets the value of the getCameraSettingsResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link CameraSettings }{@code >}
     *     
     */
    public JAXBElement<CameraSettings> getGetCameraSettingsResult() {
        // Null if the response had no result element; a nil element yields a wrapper with a null
        // value.
        return getCameraSettingsResult;
    }

    /**
     * Sets the value of the getCameraSettingsResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link CameraSettings }{@code >}
     *     
     */
    public void setGetCameraSettingsResult(JAXBElement<CameraSettings> value) {
        // The reference is kept as passed; null omits the element.
        this.getCameraSettingsResult = ((JAXBElement<CameraSettings> ) value);
    }

}
