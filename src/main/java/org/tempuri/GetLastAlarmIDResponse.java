/*
 * Maps the GetLastAlarmIDResponse root element, whose single integer result JAXB binds straight to
 * the field rather than through the accessors.
 */
package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getLastAlarmIDResult"
})
@XmlRootElement(name = "GetLastAlarmIDResponse")
public class GetLastAlarmIDResponse {

    // A boxed Integer, so a missing element unmarshals as null and a null value is left out when
    // marshalling.
    @XmlElement(name = "GetLastAlarmIDResult")
    protected Integer getLastAlarmIDResult;

    public Integer getGetLastAlarmIDResult() {
        return getLastAlarmIDResult;
    }

    public void setGetLastAlarmIDResult(Integer value) {
        this.getLastAlarmIDResult = value;
    }

}
