// Small stand-in for the Axis VAPIX web-service types (generated from device WSDLs): only what this tree uses.
package com.axis.vapix.ws.idpoint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IdPointConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdPointConfiguration", propOrder = {
    "name"
})
public class IdPointConfiguration {

    @XmlAttribute(name = "token", required = true)
    protected String token;
    @XmlElement(name = "Name")
    protected String name;

}
