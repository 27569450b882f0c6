package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TimeDuration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeDuration", propOrder = {
    "microSeconds"
})
public class TimeDuration {

    // Boxed so a missing element stays null and is omitted on output; the unit is microseconds, so
    // 2.5 seconds is 2500000.
    @XmlElement(name = "MicroSeconds")
    protected Long microSeconds;

    /**
     * Gets the value of the microSeconds property.
     */
    public Long getMicroSeconds() {
        return microSeconds;
    }

    /**
     * Sets the value of the microSeconds property.
     */
    public void setMicroSeconds(Long value) {
        this.microSeconds = value;
    }

}
