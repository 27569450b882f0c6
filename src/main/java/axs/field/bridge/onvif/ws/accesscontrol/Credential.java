package axs.field.bridge.onvif.ws.accesscontrol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;
import axs.field.bridge.onvif.ws.accesscontrol.IdData;

/**
 * <p>Java class for Credential complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Credential", propOrder = {
    "userToken",
    "description",
    "validFrom",
    "validTo",
    "enabled",
    "status",
    "idData",
    "credentialAccessProfile"
})
public class Credential {

    // The token is the one attribute. The other fields become child elements in the propOrder
    // sequence, and a null non-list field writes no element at all.
    @XmlAttribute(name = "token", required = true)
    protected String token;
    @XmlElement(name = "UserToken")
    protected String userToken;
    @XmlElement(name = "Description")
    protected String description;
    // Both dates use the xs:dateTime lexical form. A null date leaves its element out.
    @XmlElement(name = "ValidFrom")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar validFrom;
    @XmlElement(name = "ValidTo")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar validTo;
    // Boxed, so null means the element was absent, not false.
    @XmlElement(name = "Enabled")
    protected Boolean enabled;
    @XmlElement(name = "Status")
    protected String status;
    // Because the list is nillable, a null entry is written as an element marked xsi:nil instead
    // of being skipped.
    @XmlElement(name = "IdData", nillable = true)
    protected List<IdData> idData;
    @XmlElement(name = "CredentialAccessProfile", nillable = true)
    protected List<CredentialAccessProfile> credentialAccessProfile;

    /**
     * Gets the value of the token property.
     */
    public String getToken() {
        return token;
    }

    /**
     * Sets the value of the token property.
     */
    public void setToken(String value) {
        this.token = value;
    }

    /**
     * Gets the value of the userToken property.
     */
    public String getUserToken() {
        return userToken;
    }

    /**
     * Sets the value of the userToken property.
     */
    public void setUserToken(String value) {
        this.userToken = value;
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

    /**
     * Gets the value of the enabled property.
     */
    public Boolean isEnabled() {
        // This can return null. Unboxing it in a condition then throws NullPointerException.
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     */
    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the status property.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Gets the value of the idData property: the live list, created on first access.
     */
    public List<IdData> getIdData() {
        // There is no setter, so callers fill the returned list in place. The field stays null
        // until the list is first asked for or an element is read.
        if (idData == null) {
            idData = new ArrayList<IdData>();
        }
        return this.idData;
    }

    /**
     * Gets the value of the credentialAccessProfile property: the live list, created on first access.
     */
    public List<CredentialAccessProfile> getCredentialAccessProfile() {
        if (credentialAccessProfile == null) {
            credentialAccessProfile = new ArrayList<CredentialAccessProfile>();
        }
        return this.credentialAccessProfile;
    }

}
