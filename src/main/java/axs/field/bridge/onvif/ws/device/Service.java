package axs.field.bridge.onvif.ws.device;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import axs.field.bridge.onvif.ws.schema.OnvifVersion;

/**
 * <p>Java class for Service complex type: a service of the device, its address, version and
 * capabilities.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Service", propOrder = {
    "namespace",
    "xAddr",
    "capabilities",
    "version",
    "any"
})
public class Service {

    // required marks the element as mandatory in the schema. Nothing here rejects a null value.
    @XmlElement(name = "Namespace", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String namespace;
    @XmlElement(name = "XAddr", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String xAddr;
    @XmlElement(name = "Capabilities")
    protected Service.Capabilities capabilities;
    @XmlElement(name = "Version", required = true)
    protected OnvifVersion version;
    // With lax, elements of a type known to the context are unmarshalled into their bound classes,
    // and others are kept as DOM elements.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // Created eagerly, so getOtherAttributes never returns null. Callers change this map in place.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public String getNamespace() {
        return namespace;
    }

    public String getXAddr() {
        return xAddr;
    }

    public Service.Capabilities getCapabilities() {
        return capabilities;
    }

    public OnvifVersion getVersion() {
        return version;
    }

    /**
     * The live list of extension elements.
     */
    public List<Object> getAny() {
        // Created on first access. Callers add to the returned list.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    /**
     * The live map of attributes not bound to a property.
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

    /**
     * The service's capabilities, in the schema of the service (an element of any type).
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "any"
    })
    public static class Capabilities {

        // A single object, not a list, so only one element is kept inside Capabilities.
        @XmlAnyElement(lax = true)
        protected Object any;

        public Object getAny() {
            return any;
        }

    }
}
