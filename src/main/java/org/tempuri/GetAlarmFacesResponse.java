package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.biocomwebservice.ImageList;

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
 *         &lt;element ref="{http://tempuri.org/}GetAlarmFacesResult" minOccurs="0"/>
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
    "getAlarmFacesResult"
})
@XmlRootElement(name = "GetAlarmFacesResponse")
public class GetAlarmFacesResponse {

    // The ImageList payload is wrapped so a nil result can be told apart from a missing one. It
    // binds to the global GetAlarmFacesResult element in the tempuri namespace.
    @XmlElementRef(name = "GetAlarmFacesResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<ImageList> getAlarmFacesResult;

    /**
     * Gets the value of the getAlarmFacesResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ImageList }{@code >}
     *     
     */
    public JAXBElement<ImageList> getGetAlarmFacesResult() {
        // Null if the response had no GetAlarmFacesResult element; otherwise getValue may still be
        // null when the element is nil.
        return getAlarmFacesResult;
    }

    /**
     * Sets the value of the getAlarmFacesResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ImageList }{@code >}
     *     
     */
    public void setGetAlarmFacesResult(JAXBElement<ImageList> value) {
        // Keeps the given reference without copying; null omits the element.
        this.getAlarmFacesResult = ((JAXBElement<ImageList> ) value);
    }

}
