package com.microsoft.schemas._2003._10.serialization.arrays;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfint complex type: a sequence of "int" elements, kept in order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfint", namespace = ObjectFactory.NAMESPACE, propOrder = {
    "_int"
})
public class ArrayOfint {

    // Named _int because int is a Java keyword; the XML element is still "int".
    @XmlElement(name = "int", namespace = ObjectFactory.NAMESPACE)
    protected List<Integer> _int;

    /**
     * Gets the live list of the int elements (created empty on first access).
     */
    public List<Integer> getInt() {
        // Made on first access; the returned list is the one marshalled.
        if (_int == null) {
            _int = new ArrayList<Integer>();
        }
        return this._int;
    }

}
