package net.jalvaza._2.xprotectcsrecordercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfSequenceType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfSequenceType", propOrder = {
    "sequenceType"
})
public class ArrayOfSequenceType {

    @XmlElement(name = "SequenceType", nillable = true)
    protected List<SequenceType> sequenceType;

    /**
     * Gets the value of the sequenceType property: the live list, created on first access.
     */
    public List<SequenceType> getSequenceType() {
        // Callers may rely on a non-null result and add entries to it in place; nothing replaces
        // the list.
        if (sequenceType == null) {
            sequenceType = new ArrayList<SequenceType>();
        }
        return this.sequenceType;
    }

}
