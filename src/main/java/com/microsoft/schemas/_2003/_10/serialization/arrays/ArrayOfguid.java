package com.microsoft.schemas._2003._10.serialization.arrays;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfguid complex type: a sequence of "guid" elements, kept in order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfguid", namespace = ObjectFactory.NAMESPACE, propOrder = {
    "guid"
})
public class ArrayOfguid {

    // Not nillable; guids are kept as their string form, unchecked.
    @XmlElement(name = "guid", namespace = ObjectFactory.NAMESPACE)
    protected List<String> guid;

    /**
     * Gets the live list of the guid elements (created empty on first access).
     */
    public List<String> getGuid() {
        // Made on first access; the returned list is the one marshalled.
        if (guid == null) {
            guid = new ArrayList<String>();
        }
        return this.guid;
    }

}
