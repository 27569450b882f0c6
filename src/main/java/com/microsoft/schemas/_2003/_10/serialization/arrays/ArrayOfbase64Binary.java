package com.microsoft.schemas._2003._10.serialization.arrays;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfbase64Binary complex type: a sequence of "base64Binary" elements, kept in order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfbase64Binary", namespace = ObjectFactory.NAMESPACE, propOrder = {
    "base64Binary"
})
public class ArrayOfbase64Binary {

    // Nillable: a null entry is written as a nil element; each byte array travels base64 encoded.
    @XmlElement(name = "base64Binary", namespace = ObjectFactory.NAMESPACE, nillable = true)
    protected List<byte[]> base64Binary;

    /**
     * Gets the live list of the base64Binary elements (created empty on first access).
     */
    public List<byte[]> getBase64Binary() {
        // Made on first access, so an absent element reads as an empty list; changes to this list
        // are what gets marshalled.
        if (base64Binary == null) {
            base64Binary = new ArrayList<byte[]>();
        }
        return this.base64Binary;
    }

}
