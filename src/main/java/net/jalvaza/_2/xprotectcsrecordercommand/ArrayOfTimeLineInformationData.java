package net.jalvaza._2.xprotectcsrecordercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfTimeLineInformationData complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfTimeLineInformationData", propOrder = {
    "timeLineInformationData"
})
public class ArrayOfTimeLineInformationData {

    // Nillable entries may unmarshal as null, so iterate with a null check.
    @XmlElement(name = "TimeLineInformationData", nillable = true)
    protected List<TimeLineInformationData> timeLineInformationData;

    /**
     * Gets the value of the timeLineInformationData property: the live list, created on first access.
     */
    public List<TimeLineInformationData> getTimeLineInformationData() {
        // Created on first access so the getter never returns null, even for an absent element.
        if (timeLineInformationData == null) {
            timeLineInformationData = new ArrayList<TimeLineInformationData>();
        }
        return this.timeLineInformationData;
    }

}
