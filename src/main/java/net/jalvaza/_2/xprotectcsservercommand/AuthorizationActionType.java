package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for AuthorizationActionType simple type: the enumeration value is kept as its text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthorizationActionType")
public class AuthorizationActionType {

    @XmlValue
    protected String value;

    /**
     * Gets the value as sent on the wire.
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value as sent on the wire.
     */
    public void setValue(String value) {
        this.value = value;
    }

}
