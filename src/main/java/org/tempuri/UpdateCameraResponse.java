/*
 * Binds the UpdateCameraResponse root element through JAXB; its sole child UpdateCameraResult maps
 * to a Boolean that is null when missing.
 */
package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "updateCameraResult"
})
@XmlRootElement(name = "UpdateCameraResponse")
public class UpdateCameraResponse {

    // XmlAccessType.FIELD makes JAXB use this field itself, so its name must stay listed in
    // propOrder.
    @XmlElement(name = "UpdateCameraResult")
    protected Boolean updateCameraResult;

    /**
     * Gets the value of the updateCameraResult property.
     * 
     */
    public Boolean isUpdateCameraResult() {
        // Check for null before unboxing.
        return updateCameraResult;
    }

    /**
     * Sets the value of the updateCameraResult property.
     * 
     */
    public void setUpdateCameraResult(Boolean value) {
        this.updateCameraResult = value;
    }

}
