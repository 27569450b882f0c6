/*
 * Carries the StopSourceResponse root element, whose StopSourceResult child JAXB binds to a
 * Boolean field accessed directly rather than through these accessors.
 */
package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "stopSourceResult"
})
@XmlRootElement(name = "StopSourceResponse")
public class StopSourceResponse {

    // Stays null if the response omits StopSourceResult.
    @XmlElement(name = "StopSourceResult")
    protected Boolean stopSourceResult;

    /**
     * Gets the value of the stopSourceResult property.
     * 
     */
    public Boolean isStopSourceResult() {
        return stopSourceResult;
    }

    /**
     * Sets the value of the stopSourceResult property.
     * 
     */
    public void setStopSourceResult(Boolean value) {
        // Passing null here makes marshalling leave the element out.
        this.stopSourceResult = value;
    }

}
