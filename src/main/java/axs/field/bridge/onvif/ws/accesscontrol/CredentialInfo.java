/*
 * JAXB binding for the CredentialInfo complex type, read and written by field access. The token
 * travels as a required attribute of the element; the other fields are optional child elements in
 * the propOrder sequence. Only the token has an accessor here, so the other values are filled and
 * read by JAXB itself.
 */
package axs.field.bridge.onvif.ws.accesscontrol;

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
    // A Boolean wrapper, so an absent Enabled element leaves null, which stays distinct from an
    // explicit false.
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
