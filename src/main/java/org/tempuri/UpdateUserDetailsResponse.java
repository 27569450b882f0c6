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
    "updateUserDetailsResult"
})
@XmlRootElement(name = "UpdateUserDetailsResponse")
public class UpdateUserDetailsResponse {

    // This is null when the response omits UpdateUserDetailsResult. The getter then returns null,
    // and unboxing it to boolean throws NullPointerException.
    @XmlElement(name = "UpdateUserDetailsResult")
    protected Boolean updateUserDetailsResult;

    /**
     * Gets the value of the updateUserDetailsResult property.
     */
    public Boolean isUpdateUserDetailsResult() {
        return updateUserDetailsResult;
    }

    /**
     * Sets the value of the updateUserDetailsResult property.
     */
    public void setUpdateUserDetailsResult(Boolean value) {
        this.updateUserDetailsResult = value;
    }

}
