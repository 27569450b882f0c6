package org.tempuri;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for the DeleteDevices operation. The tokens are carried as an ArrayOfstring, the
 * serialization array type from the com.microsoft schemas package.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "tokens"
})
@XmlRootElement(name = "DeleteDevices")
public class DeleteDevices {

    // A null field omits the tokens element entirely, and a JAXBElement with a nil value sends it
    // as explicit nil. An empty ArrayOfstring is a third, distinct case on the wire.
    @XmlElementRef(name = "tokens", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<ArrayOfstring> tokens;

    /**
     * Gets the value of the tokens property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfstring }{@code >}
     *     
     */
    public JAXBElement<ArrayOfstring> getTokens() {
        return tokens;
    }

    /**
     * Sets the value of the tokens property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfstring }{@code >}
     *     
     */
    public void setTokens(JAXBElement<ArrayOfstring> value) {
        this.tokens = ((JAXBElement<ArrayOfstring> ) value);
    }

}
