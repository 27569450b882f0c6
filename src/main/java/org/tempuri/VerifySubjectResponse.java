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
    "verifySubjectResult"
})
@XmlRootElement(name = "VerifySubjectResponse")
public class VerifySubjectResponse {

    // This is null when the response has no VerifySubjectResult element. Unboxing it to double
    // without a check throws NullPointerException.
    @XmlElement(name = "VerifySubjectResult")
    protected Double verifySubjectResult;

    /**
     * Gets the value of the verifySubjectResult property.
     */
    public Double getVerifySubjectResult() {
        return verifySubjectResult;
    }

    /**
     * Sets the value of the verifySubjectResult property.
     */
    public void setVerifySubjectResult(Double value) {
        this.verifySubjectResult = value;
    }

}
