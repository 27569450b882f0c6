// Small stand-in for the Axis VAPIX web-service types (generated from device WSDLs): only what this tree uses.
package com.axis.vapix.ws.eventlogger;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FetchedEventKeyValue complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FetchedEventKeyValue", propOrder = {
    "key",
    "value",
    "tags"
})
public class FetchedEventKeyValue {

    @XmlElement(name = "Key")
    protected String key;
    @XmlElement(name = "Value")
    protected String value;
    @XmlElement(name = "Tags", nillable = true)
    protected List<String> tags;

    /**
     * Gets the value of the key property.
     */
    public String getKey() {
        return key;
    }

    /**
     * Gets the value of the value property.
     */
    public String getValue() {
        return value;
    }

    /**
     * Gets the value of the tags property: the live list, created on first access.
     */
    public List<String> getTags() {
        if (tags == null) {
            tags = new ArrayList<String>();
        }
        return this.tags;
    }

}
