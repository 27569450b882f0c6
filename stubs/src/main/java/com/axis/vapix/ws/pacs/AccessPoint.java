// Small stand-in for the Axis VAPIX web-service types (generated from device WSDLs): only what this tree uses.
package com.axis.vapix.ws.pacs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>Java class for AccessPoint complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPoint", propOrder = {
    "name",
    "entityType",
    "authenticationProfile",
    "attribute"
})
public class AccessPoint {

    @XmlAttribute(name = "token", required = true)
    protected String token;
    @XmlElement(name = "Name")
    protected String name;
    @XmlElement(name = "EntityType")
    protected QName entityType;
    @XmlElement(name = "AuthenticationProfile", nillable = true)
    protected List<String> authenticationProfile;
    @XmlElement(name = "Attribute", nillable = true)
    protected List<Attribute> attribute;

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
     * Gets the value of the entityType property.
     */
    public QName getEntityType() {
        return entityType;
    }

    /**
     * Gets the value of the authenticationProfile property: the live list, created on first access.
     */
    public List<String> getAuthenticationProfile() {
        if (authenticationProfile == null) {
            authenticationProfile = new ArrayList<String>();
        }
        return this.authenticationProfile;
    }

    /**
     * Gets the value of the attribute property: the live list, created on first access.
     */
    public List<Attribute> getAttribute() {
        if (attribute == null) {
            attribute = new ArrayList<Attribute>();
        }
        return this.attribute;
    }

}
