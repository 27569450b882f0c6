package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfRetentionOption complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfRetentionOption", propOrder = {
    "retentionOption"
})
public class ArrayOfRetentionOption {

    // Each RetentionOption element becomes one entry, in document order; xsi:nil elements become
    // null entries because of nillable = true.
    @XmlElement(name = "RetentionOption", nillable = true)
    protected List<RetentionOption> retentionOption;

    /**
     * Gets the value of the retentionOption property: the live list, created on first access.
     */
    public List<RetentionOption> getRetentionOption() {
        // A null list and an empty list marshal alike, with no RetentionOption elements.
        if (retentionOption == null) {
            retentionOption = new ArrayList<RetentionOption>();
        }
        return this.retentionOption;
    }

}
