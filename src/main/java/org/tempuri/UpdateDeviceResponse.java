/*
 * Models the UpdateDeviceResponse root element: JAXB maps its single optional UpdateDeviceResult
 * child onto a boxed Boolean field, read and written directly.
 */
package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "updateDeviceResult"
})
@XmlRootElement(name = "UpdateDeviceResponse")
public class UpdateDeviceResponse {

    // Boxed rather than primitive, so a missing element yields null instead of false.
    @XmlElement(name = "UpdateDeviceResult")
    protected Boolean updateDeviceResult;

    /**
     * Gets the value of the updateDeviceResult property.
     * 
     */
    public Boolean isUpdateDeviceResult() {
        return updateDeviceResult;
    }

    /**
     * Sets the value of the updateDeviceResult property.
     * 
     */
    public void setUpdateDeviceResult(Boolean value) {
        // A null value omits the element when marshalled.
        this.updateDeviceResult = value;
    }

}
