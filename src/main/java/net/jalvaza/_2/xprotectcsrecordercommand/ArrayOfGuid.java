package net.jalvaza._2.xprotectcsrecordercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfGuid complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfGuid", propOrder = {
    "guid"
})
public class ArrayOfGuid {

    @XmlElement(nillable = true)
    protected List<String> guid;

    /**
     * Gets the value of the guid property: the live list, created on first access.
     */
    public List<String> getGuid() {
        // Created lazily so callers always get a list; add to it directly, since there is no
        // setter.
        if (guid == null) {
            guid = new ArrayList<String>();
        }
        return this.guid;
    }

}
