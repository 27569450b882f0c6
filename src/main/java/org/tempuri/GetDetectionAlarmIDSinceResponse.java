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
 *         &lt;element ref="{http://tempuri.org/}GetDetectionAlarmIDSinceResult" minOccurs="0"/>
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
    "getDetectionAlarmIDSinceResult"
})
@XmlRootElement(name = "GetDetectionAlarmIDSinceResponse")
public class GetDetectionAlarmIDSinceResponse {

    // A JAXBElement wrapper keeps an absent ArrayOfint (field null) apart from a nil one. It must
    // match the name and namespace of the global GetDetectionAlarmIDSinceResult element.
    @XmlElementRef(name = "GetDetectionAlarmIDSinceResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<ArrayOfint> getDetectionAlarmIDSinceResult;

    /**
     * Gets the value of the getDetectionAlarmIDSinceResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfint }{@code >}
     *     
     */
    public JAXBElement<ArrayOfint> getGetDetectionAlarmIDSinceResult() {
        // Null if the element was missing; a nil element gives a wrapper whose value is null, so
        // check both before reading the IDs.
        return getDetectionAlarmIDSinceResult;
    }

    /**
     * Sets the value of the getDetectionAlarmIDSinceResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfint }{@code >}
     *     
     */
    public void setGetDetectionAlarmIDSinceResult(JAXBElement<ArrayOfint> value) {
        // Stores the reference as given; null omits the element.
        this.getDetectionAlarmIDSinceResult = ((JAXBElement<ArrayOfint> ) value);
    }

}
