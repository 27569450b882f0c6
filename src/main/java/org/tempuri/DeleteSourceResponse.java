package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for the DeleteSource operation, holding the single result flag returned by the
 * service.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "deleteSourceResult"
})
@XmlRootElement(name = "DeleteSourceResponse")
public class DeleteSourceResponse {

    // This Boolean is null if DeleteSourceResult is missing from the response, so check it before
    // unboxing.
    @XmlElement(name = "DeleteSourceResult")
    protected Boolean deleteSourceResult;

    /**
     * Gets the value of the deleteSourceResult property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDeleteSourceResult() {
        return deleteSourceResult;
    }

    /**
     * Sets the value of the deleteSourceResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDeleteSourceResult(Boolean value) {
        this.deleteSourceResult = value;
    }

}
