package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for StartSource; propOrder fixes sourceId, posX, posY as the element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sourceId",
    "posX",
    "posY"
})
@XmlRootElement(name = "StartSource")
public class StartSource {

    // sourceId can be omitted, nil, or valued; posX and posY are only present or absent.
    @XmlElementRef(name = "sourceId", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<String> sourceId;
    // Boxed so an unset position is left out of the message rather than sent as zero.
    protected Integer posX;
    protected Integer posY;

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

    /**
     * Gets the value of the posX property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getPosX() {
        return posX;
    }

    /**
     * Sets the value of the posX property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setPosX(Integer value) {
        this.posX = value;
    }

    /**
     * Gets the value of the posY property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getPosY() {
        return posY;
    }

    /**
     * Sets the value of the posY property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setPosY(Integer value) {
        this.posY = value;
    }

}
