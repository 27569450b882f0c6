package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for the AddCamera operation, holding the single result flag returned by the
 * service.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "addCameraResult"
})
@XmlRootElement(name = "AddCameraResponse")
public class AddCameraResponse {

    // The field is a boxed Boolean, so it stays null when the response carries no AddCameraResult
    // element. Callers must null-check it before unboxing.
    @XmlElement(name = "AddCameraResult")
    protected Boolean addCameraResult;

    /**
     * Gets the value of the addCameraResult property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAddCameraResult() {
        return addCameraResult;
    }

    /**
     * Sets the value of the addCameraResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAddCameraResult(Boolean value) {
        this.addCameraResult = value;
    }

}
