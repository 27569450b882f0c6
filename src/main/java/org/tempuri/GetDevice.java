package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "token"
})
@XmlRootElement(name = "GetDevice")
public class GetDevice {

    // Null omits the token element, while a JAXBElement holding null sends it as nil. The name and
    // namespace must match an element declaration the context knows.
    @XmlElementRef(name = "token", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<String> token;

    /**
     * Gets the value of the token property.
     */
    public JAXBElement<String> getToken() {
        return token;
    }

    /**
     * Sets the value of the token property.
     */
    public void setToken(JAXBElement<String> value) {
        this.token = value;
    }

}
