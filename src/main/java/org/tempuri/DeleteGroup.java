package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for the DeleteGroup operation, identifying the group to remove by its name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "groupName"
})
@XmlRootElement(name = "DeleteGroup")
public class DeleteGroup {

    // Wrapping the String in a JAXBElement distinguishes an absent group name (null field) from an
    // explicit nil one, which a plain String field could not do.
    @XmlElementRef(name = "groupName", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<String> groupName;

    /**
     * Gets the value of the groupName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getGroupName() {
        return groupName;
    }

    /**
     * Sets the value of the groupName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setGroupName(JAXBElement<String> value) {
        this.groupName = ((JAXBElement<String> ) value);
    }

}
