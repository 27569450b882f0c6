package org.datacontract.schemas._2004._07.biocomwebservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DetectionSettings complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DetectionSettings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DetectionThreshold" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="MinimumFaceSize" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="QualityThreshold" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetectionSettings", propOrder = {
    "detectionThreshold",
    "minimumFaceSize",
    "qualityThreshold"
})
public class DetectionSettings {

    // All three settings are optional nullable Integers; null means the element is neither sent
    // nor received.
    @XmlElement(name = "DetectionThreshold")
    protected Integer detectionThreshold;
    @XmlElement(name = "MinimumFaceSize")
    protected Integer minimumFaceSize;
    @XmlElement(name = "QualityThreshold")
    protected Integer qualityThreshold;

    /**
     * Gets the value of the detectionThreshold property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDetectionThreshold() {
        // Unboxing this result to int without a null check throws NullPointerException when the
        // element is absent.
        return detectionThreshold;
    }

    /**
     * Sets the value of the detectionThreshold property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDetectionThreshold(Integer value) {
        this.detectionThreshold = value;
    }

    /**
     * Gets the value of the minimumFaceSize property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMinimumFaceSize() {
        return minimumFaceSize;
    }

    /**
     * Sets the value of the minimumFaceSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMinimumFaceSize(Integer value) {
        this.minimumFaceSize = value;
    }

    /**
     * Gets the value of the qualityThreshold property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getQualityThreshold() {
        return qualityThreshold;
    }

    /**
     * Sets the value of the qualityThreshold property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setQualityThreshold(Integer value) {
        this.qualityThreshold = value;
    }

}
