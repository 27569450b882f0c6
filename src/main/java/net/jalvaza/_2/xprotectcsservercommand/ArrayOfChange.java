package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfChange complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfChange", propOrder = {
    "change"
})
public class ArrayOfChange {

    // Null entries are kept and written as xsi:nil Change elements.
    @XmlElement(name = "Change", nillable = true)
    protected List<Change> change;

    /**
     * Gets the value of the change property: the live list, created on first access.
     */
    public List<Change> getChange() {
        // The first access creates the list, and later calls return the same one.
        if (change == null) {
            change = new ArrayList<Change>();
        }
        return this.change;
    }

}
