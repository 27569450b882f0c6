package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.biocomwebservice.ArrayOfCandidate;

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
 *         &lt;element ref="{http://tempuri.org/}GetCandidatesResult" minOccurs="0"/>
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
    "getCandidatesResult"
})
@XmlRootElement(name = "GetCandidatesResponse")
public class GetCandidatesResponse {

    // Wrapping ArrayOfCandidate in a JAXBElement separates an absent result from a nil one. It
    // binds to the global GetCandidatesResult element in the tempuri namespace.
    @XmlElementRef(name = "GetCandidatesResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<ArrayOfCandidate> getCandidatesResult;

    /**
     * Gets the value of the getCandidatesResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfCandidate }{@code >}
     *     
     */
    public JAXBElement<ArrayOfCandidate> getGetCandidatesResult() {
        // Null means no GetCandidatesResult element arrived; otherwise getValue may still be null
        // when it was sent as nil.
        return getCandidatesResult;
    }

    /**
     * Sets the value of the getCandidatesResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfCandidate }{@code >}
     *     
     */
    public void setGetCandidatesResult(JAXBElement<ArrayOfCandidate> value) {
        // Stores the reference without copying; null removes the element.
        this.getCandidatesResult = ((JAXBElement<ArrayOfCandidate> ) value);
    }

}
