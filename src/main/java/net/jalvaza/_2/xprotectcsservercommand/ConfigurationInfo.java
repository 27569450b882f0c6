package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConfigurationInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigurationInfo", propOrder = {
    "recorders"
})
public class ConfigurationInfo {

    // This is null when the Recorders element is absent, so callers must check getRecorders()
    // before reaching the inner list.
    @XmlElement(name = "Recorders")
    protected ArrayOfRecorderInfo recorders;

    /**
     * Gets the value of the recorders property.
     */
    public ArrayOfRecorderInfo getRecorders() {
        return recorders;
    }

    /**
     * Sets the value of the recorders property.
     */
    public void setRecorders(ArrayOfRecorderInfo value) {
        this.recorders = value;
    }

}
