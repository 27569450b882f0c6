package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfAlertTypeGroupInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfAlertTypeGroupInfo", propOrder = {
    "alertTypeGroupInfo"
})
public class ArrayOfAlertTypeGroupInfo {

    // Entries may be null. nillable writes each one as an xsi:nil element instead of dropping it.
    @XmlElement(name = "AlertTypeGroupInfo", nillable = true)
    protected List<AlertTypeGroupInfo> alertTypeGroupInfo;

    /**
     * Gets the value of the alertTypeGroupInfo property: the live list, created on first access.
     */
    public List<AlertTypeGroupInfo> getAlertTypeGroupInfo() {
        // Callers add to the returned list directly, and it is never null.
        if (alertTypeGroupInfo == null) {
            alertTypeGroupInfo = new ArrayList<AlertTypeGroupInfo>();
        }
        return this.alertTypeGroupInfo;
    }

}
