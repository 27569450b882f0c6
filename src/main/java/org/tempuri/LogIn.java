package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for LogIn; propOrder fixes uniqueID before deviceName in the marshalled XML, so
 * reordering it changes the wire format.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "uniqueID",
    "deviceName"
})
@XmlRootElement(name = "LogIn")
public class LogIn {

    // Both fields are JAXBElement references, so each may be left out (null), sent as nil, or sent
    // with a value.
    @XmlElementRef(name = "uniqueID", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<String> uniqueID;
    // The element name and namespace must match the service schema exactly or the value is dropped
    // during unmarshalling.
    @XmlElementRef(name = "deviceName", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<String> deviceName;

    /**
     * Gets the value of the uniqueID property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getUniqueID() {
        return uniqueID;
    }

    /**
     * Sets the value of the uniqueID property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setUniqueID(JAXBElement<String> value) {
        this.uniqueID = value;
    }

    /**
     * Gets the value of the deviceName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDeviceName() {
        return deviceName;
    }

    /**
     * Sets the value of the deviceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDeviceName(JAXBElement<String> value) {
        this.deviceName = value;
    }

}
