package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for the AddMedia operation, holding the single result flag returned by the
 * service.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "addMediaResult"
})
@XmlRootElement(name = "AddMediaResponse")
public class AddMediaResponse {

    // The field is a boxed Boolean and is null when AddMediaResult is absent from the response, so
    // unboxing it directly can throw a NullPointerException.
    @XmlElement(name = "AddMediaResult")
    protected Boolean addMediaResult;

    /**
     * Gets the value of the addMediaResult property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAddMediaResult() {
        return addMediaResult;
    }

    /**
     * Sets the value of the addMediaResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAddMediaResult(Boolean value) {
        this.addMediaResult = value;
    }

}
