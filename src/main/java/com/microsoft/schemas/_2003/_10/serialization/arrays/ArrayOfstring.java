package com.microsoft.schemas._2003._10.serialization.arrays;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfstring complex type: a sequence of "string" elements, kept in order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfstring", namespace = ObjectFactory.NAMESPACE, propOrder = {
    "string"
})
public class ArrayOfstring {

    // Nillable: a null entry is written as a nil element.
    @XmlElement(name = "string", namespace = ObjectFactory.NAMESPACE, nillable = true)
    protected List<String> string;

    /**
     * Gets the live list of the string elements (created empty on first access).
     */
    public List<String> getString() {
        // Made on first access; the returned list is the one marshalled.
        if (string == null) {
            string = new ArrayList<String>();
        }
        return this.string;
    }

}
