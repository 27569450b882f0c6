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
 *         &lt;element ref="{http://tempuri.org/}GetAlarmIDSinceResult" minOccurs="0"/>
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
    "getAlarmIDSinceResult"
})
@XmlRootElement(name = "GetAlarmIDSinceResponse")
public class GetAlarmIDSinceResponse {

    // A JAXBElement wrapper separates an absent ArrayOfint (field null) from a nil one. The name
    // and namespace here must match the global GetAlarmIDSinceResult declaration.
    @XmlElementRef(name = "GetAlarmIDSinceResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<ArrayOfint> getAlarmIDSinceResult;

    /**
     * Gets the value of the getAlarmIDSinceResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfint }{@code >}
     *     
     */
    public JAXBElement<ArrayOfint> getGetAlarmIDSinceResult() {
        // Null when the response lacked the element; a nil element gives a wrapper whose value is
        // null, so test both before reading the ints.
        return getAlarmIDSinceResult;
    }

    /**
     * Sets the value of the getAlarmIDSinceResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfint }{@code >}
     *     
     */
    public void setGetAlarmIDSinceResult(JAXBElement<ArrayOfint> value) {
        // Null drops the element on marshalling.
        this.getAlarmIDSinceResult = ((JAXBElement<ArrayOfint> ) value);
    }

}
