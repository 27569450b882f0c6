package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for the DeleteGroup operation. Unlike the other delete responses, its result is
 * a count-like Integer rather than a Boolean flag.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "deleteGroupResult"
})
@XmlRootElement(name = "DeleteGroupResponse")
public class DeleteGroupResponse {

    // The field is an Integer, not a Boolean, and is null when DeleteGroupResult is absent from
    // the response. The shown code gives no meaning to its values.
    @XmlElement(name = "DeleteGroupResult")
    protected Integer deleteGroupResult;

    /**
     * Gets the value of the deleteGroupResult property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDeleteGroupResult() {
        return deleteGroupResult;
    }

    /**
     * Sets the value of the deleteGroupResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDeleteGroupResult(Integer value) {
        this.deleteGroupResult = value;
    }

}
