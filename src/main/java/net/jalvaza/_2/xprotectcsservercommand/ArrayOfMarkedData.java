package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfMarkedData complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfMarkedData", propOrder = {
    "markedData"
})
public class ArrayOfMarkedData {

    // Each MarkedData element maps to one entry, and null entries marshal as xsi:nil.
    @XmlElement(name = "MarkedData", nillable = true)
    protected List<MarkedData> markedData;

    /**
     * Gets the value of the markedData property: the live list, created on first access.
     */
    public List<MarkedData> getMarkedData() {
        // There is no setter, so callers change this live list, which is never null.
        if (markedData == null) {
            markedData = new ArrayList<MarkedData>();
        }
        return this.markedData;
    }

}
