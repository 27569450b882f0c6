package org.datacontract.schemas._2004._07.system;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfDictionaryEntry complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDictionaryEntry", propOrder = {
    "dictionaryEntry"
})
public class ArrayOfDictionaryEntry {

    // The element name is capitalised to match the schema, while the Java field stays camel case;
    // changing this name changes what is read and written.
    @XmlElement(name = "DictionaryEntry")
    protected List<DictionaryEntry> dictionaryEntry;

    /**
     * Gets the value of the dictionaryEntry property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dictionaryEntry property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDictionaryEntry().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DictionaryEntry }
     * 
     * 
     */
    public List<DictionaryEntry> getDictionaryEntry() {
        // The list is created on first access, so callers never see null, even when no entries
        // were unmarshalled.
        if (dictionaryEntry == null) {
            dictionaryEntry = new ArrayList<DictionaryEntry>();
        }
        // Returns the live list, so callers fill it in place; there is no setter.
        return this.dictionaryEntry;
    }

}
