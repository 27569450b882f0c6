package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.biocomwebservice.ArrayOfFaceDetails;

/**
 * Response wrapper for the DetectFaces operation, carrying the list of face details found in the
 * image.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "detectFacesResult"
})
@XmlRootElement(name = "DetectFacesResponse")
public class DetectFacesResponse {

    // The result is an element reference, so it may be null when the element is absent, or it may
    // hold a nil value. Callers must check both the field and getValue() before using the list.
    @XmlElementRef(name = "DetectFacesResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<ArrayOfFaceDetails> detectFacesResult;

    /**
     * Gets the value of the detectFacesResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfFaceDetails }{@code >}
     *     
     */
    public JAXBElement<ArrayOfFaceDetails> getDetectFacesResult() {
        return detectFacesResult;
    }

    /**
     * Sets the value of the detectFacesResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfFaceDetails }{@code >}
     *     
     */
    public void setDetectFacesResult(JAXBElement<ArrayOfFaceDetails> value) {
        this.detectFacesResult = ((JAXBElement<ArrayOfFaceDetails> ) value);
    }

}
