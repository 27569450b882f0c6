/*
 * Maps the InsertDeviceResponse root element to a single integer result, read and written through
 * the field.
 */
package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "insertDeviceResult"
})
@XmlRootElement(name = "InsertDeviceResponse")
public class InsertDeviceResponse {

    // A boxed Integer, so an absent element unmarshals as null and null is skipped when
    // marshalling.
    @XmlElement(name = "InsertDeviceResult")
    protected Integer insertDeviceResult;

    public Integer getInsertDeviceResult() {
        return insertDeviceResult;
    }

    public void setInsertDeviceResult(Integer value) {
        this.insertDeviceResult = value;
    }

}
