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
    "updateUserResult"
})
@XmlRootElement(name = "UpdateUserResponse")
public class UpdateUserResponse {

    // This is null when the response has no UpdateUserResult element. Unboxing the getter's result
    // without a check then throws NullPointerException.
    @XmlElement(name = "UpdateUserResult")
    protected Boolean updateUserResult;

    /**
     * Gets the value of the updateUserResult property.
     */
    public Boolean isUpdateUserResult() {
        return updateUserResult;
    }

    /**
     * Sets the value of the updateUserResult property.
     */
    public void setUpdateUserResult(Boolean value) {
        this.updateUserResult = value;
    }

}
