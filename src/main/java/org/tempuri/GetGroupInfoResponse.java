package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.biocomwebservice.GroupInfo;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://tempuri.org/}GetGroupInfoResult" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getGroupInfoResult"
})
@XmlRootElement(name = "GetGroupInfoResponse")
public class GetGroupInfoResponse {

    // The GroupInfo result is wrapped so nil and absent stay distinct. It binds to the global
    // GetGroupInfoResult element in the tempuri namespace.
    @XmlElementRef(name = "GetGroupInfoResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<GroupInfo> getGroupInfoResult;

    /**
     * Gets the value of the getGroupInfoResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link GroupInfo }{@code >}
     *     
     */
    public JAXBElement<GroupInfo> getGetGroupInfoResult() {
        // Null when no GetGroupInfoResult element arrived; otherwise getValue may be null when it
        // was sent as nil.
        return getGroupInfoResult;
    }

    /**
     * Sets the value of the getGroupInfoResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link GroupInfo }{@code >}
     *     
     */
    public void setGetGroupInfoResult(JAXBElement<GroupInfo> value) {
        // Stores the reference without copying; null removes the element.
        this.getGroupInfoResult = ((JAXBElement<GroupInfo> ) value);
    }

}
