package axs.field.bridge.onvif.ws.accesscontrol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AccessProfileInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessProfileInfo", propOrder = {
    "name",
    "description"
})
public class AccessProfileInfo {

    @XmlAttribute(name = "token", required = true)
    protected String token;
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

    /**
     * Sets the value of the token property.
     */
    public void setToken(String value) {
        this.token = value;
    }

    /**
     * Gets the value of the name property.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
