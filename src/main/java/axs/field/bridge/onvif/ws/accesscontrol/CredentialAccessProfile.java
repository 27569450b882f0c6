package axs.field.bridge.onvif.ws.accesscontrol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for CredentialAccessProfile complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CredentialAccessProfile", propOrder = {
    "accessProfile",
    "validFrom",
    "validTo"
})
public class CredentialAccessProfile {

    // Every field is optional. A null one writes no element.
    @XmlElement(name = "AccessProfile")
    protected String accessProfile;
    // These bounds belong to this entry alone and are stored apart from the dates of any
    // Credential.
    @XmlElement(name = "ValidFrom")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar validFrom;
    @XmlElement(name = "ValidTo")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar validTo;

    /**
     * Gets the value of the accessProfile property.
     */
    public String getAccessProfile() {
        return accessProfile;
    }

    /**
     * Sets the value of the accessProfile property.
     */
    public void setAccessProfile(String value) {
        this.accessProfile = value;
    }

    /**
     * Gets the value of the validFrom property.
     */
    public XMLGregorianCalendar getValidFrom() {
        return validFrom;
    }

    /**
     * Sets the value of the validFrom property.
     */
    public void setValidFrom(XMLGregorianCalendar value) {
        this.validFrom = value;
    }

    /**
     * Gets the value of the validTo property.
     */
    public XMLGregorianCalendar getValidTo() {
        return validTo;
    }

    /**
     * Sets the value of the validTo property.
     */
    public void setValidTo(XMLGregorianCalendar value) {
        this.validTo = value;
    }

}
