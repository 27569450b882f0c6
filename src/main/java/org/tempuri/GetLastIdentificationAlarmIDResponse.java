/*
 * Maps the GetLastIdentificationAlarmIDResponse root element to a single integer result, which
 * JAXB fills or reads directly through the field while callers go through the getter and setter.
 */
package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getLastIdentificationAlarmIDResult"
})
@XmlRootElement(name = "GetLastIdentificationAlarmIDResponse")
public class GetLastIdentificationAlarmIDResponse {

    // A boxed Integer so that null can stand for a missing element: nothing is written when it is
    // null.
    @XmlElement(name = "GetLastIdentificationAlarmIDResult")
    protected Integer getLastIdentificationAlarmIDResult;

    public Integer getGetLastIdentificationAlarmIDResult() {
        return getLastIdentificationAlarmIDResult;
    }

    public void setGetLastIdentificationAlarmIDResult(Integer value) {
        this.getLastIdentificationAlarmIDResult = value;
    }

}
