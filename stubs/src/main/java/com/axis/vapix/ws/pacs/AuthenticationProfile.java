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
 * <p>Java class for AuthenticationProfile complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthenticationProfile", propOrder = {
    "name",
    "description",
    "schedule",
    "idFactor"
})
public class AuthenticationProfile {

    @XmlAttribute(name = "token", required = true)
    protected String token;
    @XmlElement(name = "Name")
    protected String name;
    @XmlElement(name = "Description")
    protected String description;
    @XmlElement(name = "Schedule", nillable = true)
    protected List<String> schedule;
    @XmlElement(name = "IdFactor", nillable = true)
    protected List<IdFactor> idFactor;

    /**
     * Sets the value of the token property.
     */
    public void setToken(String value) {
        this.token = value;
    }

    /**
     * Sets the value of the name property.
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Sets the value of the description property.
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the schedule property: the live list, created on first access.
     */
    public List<String> getSchedule() {
        if (schedule == null) {
            schedule = new ArrayList<String>();
        }
        return this.schedule;
    }

    /**
     * Gets the value of the idFactor property: the live list, created on first access.
     */
    public List<IdFactor> getIdFactor() {
        if (idFactor == null) {
            idFactor = new ArrayList<IdFactor>();
        }
        return this.idFactor;
    }

}
