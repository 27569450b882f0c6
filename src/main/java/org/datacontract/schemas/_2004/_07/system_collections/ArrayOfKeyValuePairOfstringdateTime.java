package org.datacontract.schemas._2004._07.system_collections;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfKeyValuePairOfstringdateTime complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfKeyValuePairOfstringdateTime">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="KeyValuePairOfstringdateTime" type="{http://schemas.datacontract.org/2004/07/System.Collections.Generic}KeyValuePairOfstringdateTime" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfKeyValuePairOfstringdateTime", propOrder = {
    "keyValuePairOfstringdateTime"
})
public class ArrayOfKeyValuePairOfstringdateTime {

    // Zero or more of these elements bind into this list in document order; an empty list writes
    // no elements.
    @XmlElement(name = "KeyValuePairOfstringdateTime")
    protected List<KeyValuePairOfstringdateTime> keyValuePairOfstringdateTime;

    /**
     * Gets the value of the keyValuePairOfstringdateTime property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the keyValuePairOfstringdateTime property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getKeyValuePairOfstringdateTime().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KeyValuePairOfstringdateTime }
     * 
     * 
     */
    public List<KeyValuePairOfstringdateTime> getKeyValuePairOfstringdateTime() {
        // Created lazily, so a freshly built or empty instance still returns a usable list instead
        // of null.
        if (keyValuePairOfstringdateTime == null) {
            keyValuePairOfstringdateTime = new ArrayList<KeyValuePairOfstringdateTime>();
        }
        // Returns the field itself, so added items are marshalled with this object.
        return this.keyValuePairOfstringdateTime;
    }

}
