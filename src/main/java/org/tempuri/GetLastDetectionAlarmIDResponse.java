/*
 * Maps the GetLastDetectionAlarmIDResponse root element to one integer result, bound straight to
 * the field through field-level access and exposed to callers by a plain getter and setter.
 */
package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getLastDetectionAlarmIDResult"
})
@XmlRootElement(name = "GetLastDetectionAlarmIDResponse")
public class GetLastDetectionAlarmIDResponse {

    // A boxed Integer rather than an int, so null stands for an absent element in both directions.
    @XmlElement(name = "GetLastDetectionAlarmIDResult")
    protected Integer getLastDetectionAlarmIDResult;

    public Integer getGetLastDetectionAlarmIDResult() {
        return getLastDetectionAlarmIDResult;
    }

    public void setGetLastDetectionAlarmIDResult(Integer value) {
        this.getLastDetectionAlarmIDResult = value;
    }

}
