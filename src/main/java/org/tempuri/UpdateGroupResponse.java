package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for UpdateGroup; its result is an integer, unlike the Boolean results of the
 * other update calls.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "updateGroupResult"
})
@XmlRootElement(name = "UpdateGroupResponse")
public class UpdateGroupResponse {

    // Boxed Integer so an absent element leaves the field null rather than zero.
    @XmlElement(name = "UpdateGroupResult")
    protected Integer updateGroupResult;

    /**
     * Gets the value of the updateGroupResult property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getUpdateGroupResult() {
        return updateGroupResult;
    }

    /**
     * Sets the value of the updateGroupResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setUpdateGroupResult(Integer value) {
        this.updateGroupResult = value;
    }

}
