package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.biocomwebservice.BioSurveillanceAlarm;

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
 *         &lt;element ref="{http://tempuri.org/}GetAlarmResult" minOccurs="0"/>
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
    "getAlarmResult"
})
@XmlRootElement(name = "GetAlarmResponse")
public class GetAlarmResponse {

    // The BioSurveillanceAlarm result is wrapped so nil and absent stay distinct. It binds to the
    // global GetAlarmResult element in the tempuri namespace.
    @XmlElementRef(name = "GetAlarmResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<BioSurveillanceAlarm> getAlarmResult;

    /**
     * Gets the value of the getAlarmResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link BioSurveillanceAlarm }{@code >}
     *     
     */
    public JAXBElement<BioSurveillanceAlarm> getGetAlarmResult() {
        // Null when no GetAlarmResult was returned; check isNil or getValue before use.
        return getAlarmResult;
    }

    /**
     * Sets the value of the getAlarmResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link BioSurveillanceAlarm }{@code >}
     *     
     */
    public void setGetAlarmResult(JAXBElement<BioSurveillanceAlarm> value) {
        // Stores the reference as given; null omits the element.
        this.getAlarmResult = ((JAXBElement<BioSurveillanceAlarm> ) value);
    }

}
