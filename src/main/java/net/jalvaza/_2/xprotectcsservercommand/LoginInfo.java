package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LoginInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoginInfo", propOrder = {
    "token",
    "timeToLive"
})
public class LoginInfo {

    // propOrder writes Token before TimeToLive; each is null until set, or when its element is
    // absent.
    @XmlElement(name = "Token")
    protected String token;
    @XmlElement(name = "TimeToLive")
    protected TimeDuration timeToLive;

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
        // Stores the reference as given; null drops the Token element from the next marshal.
        this.token = value;
    }

    /**
     * Gets the value of the timeToLive property.
     */
    public TimeDuration getTimeToLive() {
        return timeToLive;
    }

    /**
     * Sets the value of the timeToLive property.
     */
    public void setTimeToLive(TimeDuration value) {
        this.timeToLive = value;
    }

}
