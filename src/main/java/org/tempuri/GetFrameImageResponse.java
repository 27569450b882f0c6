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
 *         &lt;element ref="{http://tempuri.org/}GetFrameImageResult" minOccurs="0"/>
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
    "getFrameImageResult"
})
@XmlRootElement(name = "GetFrameImageResponse")
public class GetFrameImageResponse {

    // The image bytes are wrapped in a JAXBElement so a nil result differs from an absent one.
    // byte[] is carried as base64 text in the XML, and the element binds to the global
    // GetFrameImageResult.
    @XmlElementRef(name = "GetFrameImageResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<byte[]> getFrameImageResult;

    /**
     * Gets the value of the getFrameImageResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public JAXBElement<byte[]> getGetFrameImageResult() {
        // Returns the array held in the wrapper as is, without copying it, so changes to it show
        // through; null means no element was received.
        return getFrameImageResult;
    }

    /**
     * Sets the value of the getFrameImageResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public void setGetFrameImageResult(JAXBElement<byte[]> value) {
        // Keeps the reference as passed; null omits GetFrameImageResult.
        this.getFrameImageResult = ((JAXBElement<byte[]> ) value);
    }

}
