package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.biocomwebservice.Media;

/**
 * Request wrapper for UpdateMedia; propOrder puts mediaInfo before oldMediaId.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "mediaInfo",
    "oldMediaId"
})
@XmlRootElement(name = "UpdateMedia")
public class UpdateMedia {

    // Media payload in a JAXBElement so it can be omitted or sent as nil.
    @XmlElementRef(name = "mediaInfo", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<Media> mediaInfo;
    // oldMediaId is sent separately from the Media payload.
    @XmlElementRef(name = "oldMediaId", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<String> oldMediaId;

    /**
     * Gets the value of the mediaInfo property.
     *
     * @return
     *     possible object is
     *     {@link javax.xml.bind.JAXBElement }{@code <}{@link Media }{@code >}
     *
     */
    public JAXBElement<Media> getMediaInfo() {
        return mediaInfo;
    }

    /**
     * Sets the value of the mediaInfo property.
     *
     * @param value
     *     allowed object is
     *     {@link javax.xml.bind.JAXBElement }{@code <}{@link Media }{@code >}
     *
     */
    public void setMediaInfo(JAXBElement<Media> value) {
        this.mediaInfo = value;
    }

    /**
     * Gets the value of the oldMediaId property.
     *
     * @return
     *     possible object is
     *     {@link javax.xml.bind.JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getOldMediaId() {
        return oldMediaId;
    }

    /**
     * Sets the value of the oldMediaId property.
     *
     * @param value
     *     allowed object is
     *     {@link javax.xml.bind.JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setOldMediaId(JAXBElement<String> value) {
        this.oldMediaId = value;
    }

}
