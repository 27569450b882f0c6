package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for the EnrollUser operation, holding the single result flag returned by the
 * service.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "enrollUserResult"
})
@XmlRootElement(name = "EnrollUserResponse")
public class EnrollUserResponse {

    // This Boolean is null if EnrollUserResult is missing from the response, so check it before
    // unboxing.
    @XmlElement(name = "EnrollUserResult")
    protected Boolean enrollUserResult;

    /**
     * Gets the value of the enrollUserResult property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnrollUserResult() {
        return enrollUserResult;
    }

    /**
     * Sets the value of the enrollUserResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnrollUserResult(Boolean value) {
        this.enrollUserResult = value;
    }

}
