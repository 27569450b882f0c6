// Small stand-in for the ONVIF web-service types (generated from device WSDLs): only what this tree uses.
package org.onvif.ver10.device.wsdl;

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

import org.onvif.ver10.schema.OnvifVersion;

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

    // Fields only: this stub has no getters or setters, unlike the xjc-generated class, which has
    // one for each field.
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
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * The service's capabilities, in the schema of the service (an element of any type).
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "any"
    })
    public static class Capabilities {

        @XmlAnyElement(lax = true)
        protected Object any;

    }
}
