package org.datacontract.schemas._2004._07.biocomwebservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.system.PointF;

/**
 * <p>Java class for FaceDetails complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FaceDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FaceImage" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         &lt;element name="FaceLocation" type="{http://schemas.datacontract.org/2004/07/System}PointF" minOccurs="0"/>
 *         &lt;element name="Quality" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="Score" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="Size" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FaceDetails", propOrder = {
    "faceImage",
    "faceLocation",
    "quality",
    "score",
    "size"
})
public class FaceDetails {

    // The image is decoded from base64Binary into the byte array held in the JAXBElement; a nil
    // element leaves the wrapper present with a null value.
    @XmlElementRef(name = "FaceImage", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<byte[]> faceImage;
    // FaceLocation here is a PointF, while FaceInfo uses a Rectangle for an element of the same
    // name, so the two classes cannot share location code.
    @XmlElement(name = "FaceLocation")
    protected PointF faceLocation;
    @XmlElement(name = "Quality")
    protected Double quality;
    @XmlElement(name = "Score")
    protected Double score;
    // Size is a nullable Integer and reads as null when the element is absent.
    @XmlElement(name = "Size")
    protected Integer size;

    /**
     * Gets the value of the faceImage property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public JAXBElement<byte[]> getFaceImage() {
        return faceImage;
    }

    /**
     * Sets the value of the faceImage property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public void setFaceImage(JAXBElement<byte[]> value) {
        this.faceImage = value;
    }

    /**
     * Gets the value of the faceLocation property.
     * 
     * @return
     *     possible object is
     *     {@link PointF }
     *     
     */
    public PointF getFaceLocation() {
        return faceLocation;
    }

    /**
     * Sets the value of the faceLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link PointF }
     *     
     */
    public void setFaceLocation(PointF value) {
        this.faceLocation = value;
    }

    /**
     * Gets the value of the quality property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getQuality() {
        return quality;
    }

    /**
     * Sets the value of the quality property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setQuality(Double value) {
        this.quality = value;
    }

    /**
     * Gets the value of the score property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getScore() {
        return score;
    }

    /**
     * Sets the value of the score property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setScore(Double value) {
        this.score = value;
    }

    /**
     * Gets the value of the size property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSize() {
        return size;
    }

    /**
     * Sets the value of the size property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSize(Integer value) {
        this.size = value;
    }

}
