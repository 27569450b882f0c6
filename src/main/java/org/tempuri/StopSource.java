package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for StopSource, carrying only sourceId.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sourceId"
})
@XmlRootElement(name = "StopSource")
public class StopSource {

    // Wrapped in JAXBElement so omitting sourceId differs from sending it as nil.
    @XmlElementRef(name = "sourceId", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<String> sourceId;

    /**
     * Gets the value of the sourceId property.
     *
     * @return
     *     possible object is
     *     {@link javax.xml.bind.JAXBElement }{@code <}{@link String }{@code >}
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
     *     {@link javax.xml.bind.JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setSourceId(JAXBElement<String> value) {
        this.sourceId = value;
    }

}
