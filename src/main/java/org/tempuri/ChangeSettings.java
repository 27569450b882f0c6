package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for the ChangeSettings operation. The propOrder lists the detection,
 * identification and quality thresholds, and changing that order changes the XML element order the
 * service expects.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "detectionThreshold",
    "identificationThreshold",
    "qualityThreshold"
})
@XmlRootElement(name = "ChangeSettings")
public class ChangeSettings {

    // The thresholds are boxed Integers, so leaving one null omits that element from the request.
    // Whether the service then keeps its current value is not decided here.
    protected Integer detectionThreshold;
    // Without an explicit annotation, each element name is taken directly from its field name, so
    // renaming a field changes the wire format.
    protected Integer identificationThreshold;
    // No range is checked on the client. Any int value is sent as given, and it is the service
    // alone that decides which values are valid.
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
     * Gets the value of the identificationThreshold property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getIdentificationThreshold() {
        return identificationThreshold;
    }

    /**
     * Sets the value of the identificationThreshold property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setIdentificationThreshold(Integer value) {
        this.identificationThreshold = value;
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
