package axs.field.bridge.onvif.ws.schedule;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Schedule complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Schedule", propOrder = {
    "name",
    "description",
    "scheduleDefinition"
})
public class Schedule {

    // Written as a required attribute. The other three fields are optional elements.
    @XmlAttribute(name = "token", required = true)
    protected String token;
    @XmlElement(name = "Name")
    protected String name;
    @XmlElement(name = "Description")
    protected String description;
    // Kept as plain text and never parsed here.
    @XmlElement(name = "ScheduleDefinition")
    protected String scheduleDefinition;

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

    /**
     * Gets the value of the scheduleDefinition property.
     */
    public String getScheduleDefinition() {
        return scheduleDefinition;
    }

    /**
     * Sets the value of the scheduleDefinition property.
     */
    public void setScheduleDefinition(String value) {
        this.scheduleDefinition = value;
    }

}
