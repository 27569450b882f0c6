/*
 * Holds the LogOutResponse root element; JAXB reads its single optional LogOutResult child into,
 * and writes it from, a boxed Boolean field.
 */
package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "logOutResult"
})
@XmlRootElement(name = "LogOutResponse")
public class LogOutResponse {

    // Field access binds this field directly, so renaming it needs the propOrder entry renamed
    // too.
    @XmlElement(name = "LogOutResult")
    protected Boolean logOutResult;

    /**
     * Gets the value of the logOutResult property.
     * 
     */
    public Boolean isLogOutResult() {
        // Returns null when LogOutResult was absent.
        return logOutResult;
    }

    /**
     * Sets the value of the logOutResult property.
     * 
     */
    public void setLogOutResult(Boolean value) {
        this.logOutResult = value;
    }

}
