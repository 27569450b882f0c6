package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for the DeleteSource operation, identifying the source to remove by its ID
 * string.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sourceId"
})
@XmlRootElement(name = "DeleteSource")
public class DeleteSource {

    // The source ID is wrapped in a JAXBElement so that an omitted element (null field) and an
    // explicit nil element can be told apart.
    @XmlElementRef(name = "sourceId", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<String> sourceId;

    /**
     * Gets the value of the sourceId property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSourceId() {
        return sourceId;
    }

    /**
     * Sets the value of the sourceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSourceId(JAXBElement<String> value) {
        this.sourceId = ((JAXBElement<String> ) value);
    }

}
