package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for the DeleteDevices operation, holding the single result flag returned by the
 * service.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "deleteDevicesResult"
})
@XmlRootElement(name = "DeleteDevicesResponse")
public class DeleteDevicesResponse {

    // This Boolean is null if DeleteDevicesResult is missing from the response, so unboxing it
    // without a check can throw.
    @XmlElement(name = "DeleteDevicesResult")
    protected Boolean deleteDevicesResult;

    /**
     * Gets the value of the deleteDevicesResult property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDeleteDevicesResult() {
        return deleteDevicesResult;
    }

    /**
     * Sets the value of the deleteDevicesResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDeleteDevicesResult(Boolean value) {
        this.deleteDevicesResult = value;
    }

}
