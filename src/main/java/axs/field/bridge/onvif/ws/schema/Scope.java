package axs.field.bridge.onvif.ws.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Scope complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Scope", propOrder = {
    "scopeDef",
    "scopeItem"
})
public class Scope {

    @XmlElement(name = "ScopeDef")
    protected String scopeDef;
    @XmlElement(name = "ScopeItem")
    protected String scopeItem;

    /**
     * Gets the value of the scopeDef property.
     */
    public String getScopeDef() {
        return scopeDef;
    }

    /**
     * Sets the value of the scopeDef property.
     */
    public void setScopeDef(String value) {
        this.scopeDef = value;
    }

    /**
     * Gets the value of the scopeItem property.
     */
    public String getScopeItem() {
        return scopeItem;
    }

    /**
     * Sets the value of the scopeItem property.
     */
    public void setScopeItem(String value) {
        this.scopeItem = value;
    }

}
