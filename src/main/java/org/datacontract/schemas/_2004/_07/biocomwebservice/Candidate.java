package org.datacontract.schemas._2004._07.biocomwebservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Candidate complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Candidate">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SubjectCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SubjectComments" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SubjectLastName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SubjectName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SubjectPhoto" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         &lt;element name="SubjectScore" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Candidate", propOrder = {
    "subjectCode",
    "subjectComments",
    "subjectLastName",
    "subjectName",
    "subjectPhoto",
    "subjectScore"
})
public class Candidate {

    // Every string and binary field of a candidate is a JAXBElement, so an element sent as nil can
    // be told apart from one that is missing.
    @XmlElementRef(name = "SubjectCode", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> subjectCode;
    @XmlElementRef(name = "SubjectComments", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> subjectComments;
    @XmlElementRef(name = "SubjectLastName", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> subjectLastName;
    @XmlElementRef(name = "SubjectName", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> subjectName;
    // The photo arrives as base64Binary text and is held decoded as a byte array; a nil element
    // gives a JAXBElement whose value is null.
    @XmlElementRef(name = "SubjectPhoto", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<byte[]> subjectPhoto;
    // The score is a nullable Integer, so a reply without SubjectScore gives null here, not zero.
    @XmlElement(name = "SubjectScore")
    protected Integer subjectScore;

    /**
     * Gets the value of the subjectCode property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSubjectCode() {
        return subjectCode;
    }

    /**
     * Sets the value of the subjectCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSubjectCode(JAXBElement<String> value) {
        this.subjectCode = value;
    }

    /**
     * Gets the value of the subjectComments property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSubjectComments() {
        return subjectComments;
    }

    /**
     * Sets the value of the subjectComments property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSubjectComments(JAXBElement<String> value) {
        this.subjectComments = value;
    }

    /**
     * Gets the value of the subjectLastName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSubjectLastName() {
        return subjectLastName;
    }

    /**
     * Sets the value of the subjectLastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSubjectLastName(JAXBElement<String> value) {
        this.subjectLastName = value;
    }

    /**
     * Gets the value of the subjectName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSubjectName() {
        return subjectName;
    }

    /**
     * Sets the value of the subjectName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSubjectName(JAXBElement<String> value) {
        this.subjectName = value;
    }

    /**
     * Gets the value of the subjectPhoto property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public JAXBElement<byte[]> getSubjectPhoto() {
        // The returned wrapper and its byte array are this object's own, not copies, so changing
        // the bytes changes the stored photo.
        return subjectPhoto;
    }

    /**
     * Sets the value of the subjectPhoto property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public void setSubjectPhoto(JAXBElement<byte[]> value) {
        this.subjectPhoto = value;
    }

    /**
     * Gets the value of the subjectScore property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSubjectScore() {
        return subjectScore;
    }

    /**
     * Sets the value of the subjectScore property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSubjectScore(Integer value) {
        this.subjectScore = value;
    }

}
