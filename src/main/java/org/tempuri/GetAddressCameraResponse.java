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
 *         &lt;element ref="{http://tempuri.org/}GetAddressCameraResult" minOccurs="0"/>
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
    "getAddressCameraResult"
})
@XmlRootElement(name = "GetAddressCameraResponse")
public class GetAddressCameraResponse {

    // JAXBElement keeps an absent result (field null) apart from a nil one (element present, isNil
    // true). The name and namespace must match the global GetAddressCameraResult declaration or
    // unmarshalling will leave this field null.
    @XmlElementRef(name = "GetAddressCameraResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<String> getAddressCameraResult;

    /**
     * Gets the value of the getAddressCameraResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getGetAddressCameraResult() {
        // Null means the response carried no result element at all; callers should check that
        // before reading getValue.
        return getAddressCameraResult;
    }

    /**
     * Sets the value of the getAddressCameraResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setGetAddressCameraResult(JAXBElement<String> value) {
        // The reference is stored as passed; passing null removes the element from the marshalled
        // response.
        this.getAddressCameraResult = ((JAXBElement<String> ) value);
    }

}
