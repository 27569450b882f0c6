package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "verifyImagesResult"
})
@XmlRootElement(name = "VerifyImagesResponse")
public class VerifyImagesResponse {

    // This is null when the response carries no VerifyImagesResult. Unboxing it to double without
    // a check throws NullPointerException.
    @XmlElement(name = "VerifyImagesResult")
    protected Double verifyImagesResult;

    /**
     * Gets the value of the verifyImagesResult property.
     */
    public Double getVerifyImagesResult() {
        return verifyImagesResult;
    }

    /**
     * Sets the value of the verifyImagesResult property.
     */
    public void setVerifyImagesResult(Double value) {
        this.verifyImagesResult = value;
    }

}
