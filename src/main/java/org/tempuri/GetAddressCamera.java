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
@XmlRootElement(name = "GetAddressCamera")
public class GetAddressCamera {

    // Held as a JAXBElement rather than a plain String so the wrapper can tell an absent element
    // from one sent as nil; the schema has minOccurs="0" here. The element ref points at the
    // global cameraName declaration in the tempuri namespace, so renaming the field alone does not
    // change the wire name.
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
        // Returns null when the element was absent from the message; a nil element still comes
        // back as a JAXBElement whose value is null.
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
        // Stores the reference as given, so null drops the element on marshalling.
        this.cameraName = ((JAXBElement<String> ) value);
    }

}
