// Small stand-in for the Axis VAPIX web-service types (generated from device WSDLs): only what this tree uses.
package com.axis.vapix.ws.pacs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AccessController complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessController", propOrder = {
    "name",
    "accessPoint"
})
public class AccessController {

    @XmlAttribute(name = "token", required = true)
    protected String token;
    @XmlElement(name = "Name")
    protected String name;
    @XmlElement(name = "AccessPoint", nillable = true)
    protected List<String> accessPoint;

    /**
     * Gets the value of the name property.
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the value of the accessPoint property: the live list, created on first access.
     */
    public List<String> getAccessPoint() {
        if (accessPoint == null) {
            accessPoint = new ArrayList<String>();
        }
        return this.accessPoint;
    }

}
