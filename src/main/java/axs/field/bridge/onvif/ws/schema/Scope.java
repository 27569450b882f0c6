/*
 * JAXB binding holding two optional string elements, written in the order ScopeDef then ScopeItem;
 * with no accessors, its fields are reached through JAXB field access.
 */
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

}
