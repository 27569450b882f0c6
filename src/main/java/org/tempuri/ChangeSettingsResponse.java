package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for the ChangeSettings operation, holding the single result flag returned by
 * the service.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "changeSettingsResult"
})
@XmlRootElement(name = "ChangeSettingsResponse")
public class ChangeSettingsResponse {

    // This Boolean is null if ChangeSettingsResult is missing from the response, so check it
    // before unboxing.
    @XmlElement(name = "ChangeSettingsResult")
    protected Boolean changeSettingsResult;

    /**
     * Gets the value of the changeSettingsResult property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isChangeSettingsResult() {
        return changeSettingsResult;
    }

    /**
     * Sets the value of the changeSettingsResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setChangeSettingsResult(Boolean value) {
        this.changeSettingsResult = value;
    }

}
