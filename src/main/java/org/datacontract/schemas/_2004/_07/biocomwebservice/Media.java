package org.datacontract.schemas._2004._07.biocomwebservice;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Media complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Media">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BioEnrollment" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="CameraId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CameraType" type="{http://schemas.datacontract.org/2004/07/BioComWebService}CameraTypes" minOccurs="0"/>
 *         &lt;element name="Comments" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Files" type="{http://schemas.microsoft.com/2003/10/Serialization/Arrays}ArrayOfstring" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Media", propOrder = {
    "bioEnrollment",
    "cameraId",
    "cameraType",
    "comments",
    "files"
})
public class Media {

    // Field access is used, so JAXB reads and writes these fields directly and the getters and
    // setters are bypassed during marshalling; any logic added to an accessor will not run on the
    // XML path.
    @XmlElement(name = "BioEnrollment")
    protected Boolean bioEnrollment;
    // Wrapped in JAXBElement so that an absent element (field null) can be told apart from an
    // element sent as nil (JAXBElement whose value is null); replacing it with a plain String
    // would lose that distinction.
    @XmlElementRef(name = "CameraId", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> cameraId;
    // A plain reference, not a JAXBElement, so null here simply means the element is omitted from
    // the output.
    @XmlElement(name = "CameraType")
    protected CameraTypes cameraType;
    // The namespace must match the package-level schema namespace, or the element reference will
    // not resolve when marshalling or unmarshalling.
    @XmlElementRef(name = "Comments", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> comments;
    // The wrapper carries the element name and namespace with the value; a new JAXBElement built
    // for setFiles must use the Files name in this namespace to be written correctly.
    @XmlElementRef(name = "Files", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<ArrayOfstring> files;

    /**
     * Gets the value of the bioEnrollment property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isBioEnrollment() {
        // Returns Boolean rather than boolean, so null means the element was absent; unboxing it
        // without a null check throws NullPointerException.
        return bioEnrollment;
    }

    /**
     * Sets the value of the bioEnrollment property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setBioEnrollment(Boolean value) {
        this.bioEnrollment = value;
    }

    /**
     * Gets the value of the cameraId property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCameraId() {
        return cameraId;
    }

    /**
     * Sets the value of the cameraId property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCameraId(JAXBElement<String> value) {
        this.cameraId = value;
    }

    /**
     * Gets the value of the cameraType property.
     * 
     * @return
     *     possible object is
     *     {@link CameraTypes }
     *     
     */
    public CameraTypes getCameraType() {
        return cameraType;
    }

    /**
     * Sets the value of the cameraType property.
     * 
     * @param value
     *     allowed object is
     *     {@link CameraTypes }
     *     
     */
    public void setCameraType(CameraTypes value) {
        this.cameraType = value;
    }

    /**
     * Gets the value of the comments property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setComments(JAXBElement<String> value) {
        this.comments = value;
    }

    /**
     * Gets the value of the files property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfstring }{@code >}
     *     
     */
    public JAXBElement<ArrayOfstring> getFiles() {
        return files;
    }

    /**
     * Sets the value of the files property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfstring }{@code >}
     *     
     */
    public void setFiles(JAXBElement<ArrayOfstring> value) {
        this.files = value;
    }

}
