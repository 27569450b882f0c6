package net.jalvaza._2.xprotectcsrecordercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfSequenceEntry complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfSequenceEntry", propOrder = {
    "sequenceEntry"
})
public class ArrayOfSequenceEntry {

    // With field access, JAXB binds this field directly; a null list marshals as no SequenceEntry
    // elements.
    @XmlElement(name = "SequenceEntry", nillable = true)
    protected List<SequenceEntry> sequenceEntry;

    /**
     * Gets the value of the sequenceEntry property: the live list, created on first access.
     */
    public List<SequenceEntry> getSequenceEntry() {
        if (sequenceEntry == null) {
            sequenceEntry = new ArrayList<SequenceEntry>();
        }
        return this.sequenceEntry;
    }

}
