package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.biocomwebservice.Media;

/**
 * Request wrapper for the AddMedia operation, marshalled only as the AddMedia root element because
 * its type name is empty.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "media"
})
@XmlRootElement(name = "AddMedia")
public class AddMedia {

    // Being wrapped in a JAXBElement lets a caller choose between leaving media out (null field)
    // and sending it as explicit nil (an element with a nil value).
    @XmlElementRef(name = "media", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<Media> media;

    /**
     * Gets the value of the media property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Media }{@code >}
     *     
     */
    public JAXBElement<Media> getMedia() {
        return media;
    }

    /**
     * Sets the value of the media property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Media }{@code >}
     *     
     */
    public void setMedia(JAXBElement<Media> value) {
        this.media = ((JAXBElement<Media> ) value);
    }

}
