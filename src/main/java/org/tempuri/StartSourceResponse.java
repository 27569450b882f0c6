/*
 * Represents the StartSourceResponse root element for JAXB, mapping its one child,
 * StartSourceResult, onto a nullable Boolean field.
 */
package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "startSourceResult"
})
@XmlRootElement(name = "StartSourceResponse")
public class StartSourceResponse {

    // Boxed so an absent element stays null; the field name must match the propOrder entry.
    @XmlElement(name = "StartSourceResult")
    protected Boolean startSourceResult;

    /**
     * Gets the value of the startSourceResult property.
     * 
     */
    public Boolean isStartSourceResult() {
        // Unboxing a null result to boolean throws NullPointerException.
        return startSourceResult;
    }

    /**
     * Sets the value of the startSourceResult property.
     * 
     */
    public void setStartSourceResult(Boolean value) {
        this.startSourceResult = value;
    }

}
