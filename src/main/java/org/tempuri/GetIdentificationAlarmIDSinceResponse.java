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
 *         &lt;element ref="{http://tempuri.org/}GetIdentificationAlarmIDSinceResult" minOccurs="0"/>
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
    "getIdentificationAlarmIDSinceResult"
})
@XmlRootElement(name = "GetIdentificationAlarmIDSinceResponse")
public class GetIdentificationAlarmIDSinceResponse {

    // A JAXBElement wrapper separates an absent ArrayOfint from a nil one. The name and namespace
    // must exactly match the global GetIdentificationAlarmIDSinceResult declaration, or this field
    // stays null after unmarshalling.
    @XmlElementRef(name = "GetIdentificationAlarmIDSinceResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<ArrayOfint> getIdentificationAlarmIDSinceResult;

    /**
     * Gets the value of the getIdentificationAlarmIDSinceResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfint }{@code >}
     *     
     */
    public JAXBElement<ArrayOfint> getGetIdentificationAlarmIDSinceResult() {
        // Null if the response had no result element; a nil element gives a wrapper whose value is
        // null, so check both before reading the IDs.
        return getIdentificationAlarmIDSinceResult;
    }

    /**
     * Sets the value of the getIdentificationAlarmIDSinceResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfint }{@code >}
     *     
     */
    public void setGetIdentificationAlarmIDSinceResult(JAXBElement<ArrayOfint> value) {
        // The reference is stored as passed; null omits the element from the marshalled response.
        this.getIdentificationAlarmIDSinceResult = ((JAXBElement<ArrayOfint> ) value);
    }

}
