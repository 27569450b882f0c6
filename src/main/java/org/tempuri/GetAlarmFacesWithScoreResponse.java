package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.biocomwebservice.ArrayOfFaceInfo;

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
 *         &lt;element ref="{http://tempuri.org/}GetAlarmFacesWithScoreResult" minOccurs="0"/>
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
    "getAlarmFacesWithScoreResult"
})
@XmlRootElement(name = "GetAlarmFacesWithScoreResponse")
public class GetAlarmFacesWithScoreResponse {

    // The result is wrapped in a JAXBElement so an absent element (field null) and a nil one
    // (present, isNil true) stay distinct. It must keep the name and namespace of the global
    // GetAlarmFacesWithScoreResult element.
    @XmlElementRef(name = "GetAlarmFacesWithScoreResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<ArrayOfFaceInfo> getAlarmFacesWithScoreResult;

    /**
     * Gets the value of the getAlarmFacesWithScoreResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfFaceInfo }{@code >}
     *     
     */
    public JAXBElement<ArrayOfFaceInfo> getGetAlarmFacesWithScoreResult() {
        // Check for null before calling getValue; the ArrayOfFaceInfo inside may also be null when
        // the element was sent as nil.
        return getAlarmFacesWithScoreResult;
    }

    /**
     * Sets the value of the getAlarmFacesWithScoreResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfFaceInfo }{@code >}
     *     
     */
    public void setGetAlarmFacesWithScoreResult(JAXBElement<ArrayOfFaceInfo> value) {
        // Stores the reference as given; null removes the element.
        this.getAlarmFacesWithScoreResult = ((JAXBElement<ArrayOfFaceInfo> ) value);
    }

}
