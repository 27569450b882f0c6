// Small stand-in for the Axis VAPIX web-service types (generated from device WSDLs): only what this tree uses.
package com.axis.vapix.ws.pacs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AccessProfile complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessProfile", propOrder = {
    "name",
    "description"
})
public class AccessProfile {

    @XmlAttribute(name = "token", required = true)
    protected String token;
    @XmlElement(name = "Name")
    protected String name;
    @XmlElement(name = "Description")
    protected String description;

}
