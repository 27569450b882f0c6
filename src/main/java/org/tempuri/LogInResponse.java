package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for LogIn, whose result is a plain optional integer.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "logInResult"
})
@XmlRootElement(name = "LogInResponse")
public class LogInResponse {

    // Boxed Integer so an absent LogInResult element leaves the field null rather than zero.
    @XmlElement(name = "LogInResult")
    protected Integer logInResult;

    /**
     * Gets the value of the logInResult property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLogInResult() {
        return logInResult;
    }

    /**
     * Sets the value of the logInResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLogInResult(Integer value) {
        this.logInResult = value;
    }

}
