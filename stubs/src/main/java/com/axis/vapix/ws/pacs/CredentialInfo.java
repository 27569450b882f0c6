// Small stand-in for the Axis VAPIX web-service types (generated from device WSDLs): only what this tree uses.
package com.axis.vapix.ws.pacs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for CredentialInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CredentialInfo", propOrder = {
    "userToken",
    "description",
    "validFrom",
    "validTo",
    "enabled",
    "status"
})
public class CredentialInfo {

    @XmlAttribute(name = "token", required = true)
    protected String token;
    @XmlElement(name = "UserToken")
    protected String userToken;
    @XmlElement(name = "Description")
    protected String description;
    @XmlElement(name = "ValidFrom")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar validFrom;
    @XmlElement(name = "ValidTo")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar validTo;
    @XmlElement(name = "Enabled")
    protected Boolean enabled;
    @XmlElement(name = "Status")
    protected String status;

    /**
     * Gets the value of the token property.
     */
    public String getToken() {
        return token;
    }

}
