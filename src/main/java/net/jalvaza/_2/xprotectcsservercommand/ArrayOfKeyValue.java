package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfKeyValue complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfKeyValue", propOrder = {
    "keyValue"
})
public class ArrayOfKeyValue {

    // KeyValue entries in document order. nillable lets a null one appear as xsi:nil.
    @XmlElement(name = "KeyValue", nillable = true)
    protected List<KeyValue> keyValue;

    /**
     * Gets the value of the keyValue property: the live list, created on first access.
     */
    public List<KeyValue> getKeyValue() {
        // Created here on first use, and the same list is returned after that.
        if (keyValue == null) {
            keyValue = new ArrayList<KeyValue>();
        }
        return this.keyValue;
    }

}
