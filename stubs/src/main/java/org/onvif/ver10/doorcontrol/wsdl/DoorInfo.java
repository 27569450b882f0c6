// Small stand-in for the ONVIF web-service types (generated from device WSDLs): only what this tree uses.
package org.onvif.ver10.doorcontrol.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DoorInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DoorInfo", propOrder = {
    "name",
    "description"
})
public class DoorInfo {

    @XmlAttribute(name = "token", required = true)
    protected String token;
    // No getters here for Name and Description, unlike the generated class.
    @XmlElement(name = "Name")
    protected String name;
    @XmlElement(name = "Description")
    protected String description;

    /**
     * Gets the value of the token property.
     */
    public String getToken() {
        return token;
    }

}
