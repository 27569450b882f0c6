package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.biocomwebservice.GroupInfo;

/**
 * Request wrapper for UpdateGroup; propOrder puts oldName before grInfo, the reverse of
 * UpdateCamera and UpdateMedia.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "oldName",
    "grInfo"
})
@XmlRootElement(name = "UpdateGroup")
public class UpdateGroup {

    // oldName is sent separately from grInfo, so the two names are set independently.
    @XmlElementRef(name = "oldName", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<String> oldName;
    // GroupInfo wrapped in JAXBElement so it can be omitted or sent as nil.
    @XmlElementRef(name = "grInfo", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<GroupInfo> grInfo;

    /**
     * Gets the value of the oldName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOldName() {
        return oldName;
    }

    /**
     * Sets the value of the oldName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOldName(JAXBElement<String> value) {
        this.oldName = value;
    }

    /**
     * Gets the value of the grInfo property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link GroupInfo }{@code >}
     *     
     */
    public JAXBElement<GroupInfo> getGrInfo() {
        return grInfo;
    }

    /**
     * Sets the value of the grInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link GroupInfo }{@code >}
     *     
     */
    public void setGrInfo(JAXBElement<GroupInfo> value) {
        this.grInfo = value;
    }

}
