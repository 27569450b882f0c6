package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for LogOut, carrying only uniqueID.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "uniqueID"
})
@XmlRootElement(name = "LogOut")
public class LogOut {

    // Wrapped in JAXBElement so omitting the element and sending it as nil are distinct.
    @XmlElementRef(name = "uniqueID", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<String> uniqueID;

    /**
     * Gets the value of the uniqueID property.
     *
     * @return
     *     possible object is
     *     {@link javax.xml.bind.JAXBElement }{@code <}{@link String }{@code >}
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
     *     {@link javax.xml.bind.JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setUniqueID(JAXBElement<String> value) {
        this.uniqueID = value;
    }

}
