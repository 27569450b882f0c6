package org.tempuri;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfint;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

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
 *         &lt;element ref="{http://tempuri.org/}GetAlarmIDsWithFilterResult" minOccurs="0"/>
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
    "getAlarmIDsWithFilterResult"
})
@XmlRootElement(name = "GetAlarmIDsWithFilterResponse")
public class GetAlarmIDsWithFilterResponse {

    // Wrapping ArrayOfint in a JAXBElement keeps a missing result apart from a nil one. The
    // binding to the global GetAlarmIDsWithFilterResult element in the tempuri namespace depends
    // on this name and namespace staying exact.
    @XmlElementRef(name = "GetAlarmIDsWithFilterResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<ArrayOfint> getAlarmIDsWithFilterResult;

    /**
     * Gets the value of the getAlarmIDsWithFilterResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfint }{@code >}
     *     
     */
    public JAXBElement<ArrayOfint> getGetAlarmIDsWithFilterResult() {
        // Null if the element was absent; otherwise the wrapper's value may still be null for a
        // nil element.
        return getAlarmIDsWithFilterResult;
    }

    /**
     * Sets the value of the getAlarmIDsWithFilterResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfint }{@code >}
     *     
     */
    public void setGetAlarmIDsWithFilterResult(JAXBElement<ArrayOfint> value) {
        // The reference is stored as passed; passing null omits GetAlarmIDsWithFilterResult.
        this.getAlarmIDsWithFilterResult = ((JAXBElement<ArrayOfint> ) value);
    }

}
