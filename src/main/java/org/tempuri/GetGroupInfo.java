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
    "name"
})
@XmlRootElement(name = "GetGroupInfo")
public class GetGroupInfo {

    // The name is sent only when this field is non-null. Wrapping a null value sends a nil element
    // instead of leaving it out.
    @XmlElementRef(name = "name", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<String> name;

    /**
     * Gets the value of the name property.
     */
    public JAXBElement<String> getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     */
    public void setName(JAXBElement<String> value) {
        this.name = value;
    }

}
