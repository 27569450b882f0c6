package org.datacontract.schemas._2004._07.system;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DictionaryEntry complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DictionaryEntry", propOrder = {
    "key",
    "value"
})
public class DictionaryEntry {

    // The key is declared as Object, so the wire form carries an xsi:type, and the Java type of a
    // key that is read depends on it.
    @XmlElement(name = "_key")
    protected Object key;
    // The _key element always comes before _value, as propOrder fixes. Swapping them breaks the
    // schema order.
    @XmlElement(name = "_value")
    protected Object value;

    /**
     * Gets the value of the key property.
     */
    public Object getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     */
    public void setKey(Object value) {
        this.key = value;
    }

    /**
     * Gets the value of the value property.
     */
    public Object getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     */
    public void setValue(Object value) {
        this.value = value;
    }

}
