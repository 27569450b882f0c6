package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfAlertOccurrence complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfAlertOccurrence", propOrder = {
    "alertOccurrence"
})
public class ArrayOfAlertOccurrence {

    // A null entry marshals as an xsi:nil AlertOccurrence element, keeping its place in the list.
    @XmlElement(name = "AlertOccurrence", nillable = true)
    protected List<AlertOccurrence> alertOccurrence;

    /**
     * Gets the value of the alertOccurrence property: the live list, created on first access.
     */
    public List<AlertOccurrence> getAlertOccurrence() {
        // Created on the first call and returned live. There is no setter.
        if (alertOccurrence == null) {
            alertOccurrence = new ArrayList<AlertOccurrence>();
        }
        return this.alertOccurrence;
    }

}
