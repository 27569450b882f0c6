// Small stand-in for the ONVIF web-service types (generated from device WSDLs): only what this tree uses.
package org.onvif.ver10.accesscontrol.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IdData complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdData", propOrder = {
    "name",
    "value"
})
public class IdData {

    // Fields only, with no getters or setters, unlike the xjc-generated class.
    @XmlElement(name = "Name")
    protected String name;
    @XmlElement(name = "Value")
    protected String value;

}
