package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ApplicationSecurityInfo complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplicationSecurityInfo", propOrder = {
    "smartClientSecurity"
})
public class ApplicationSecurityInfo {

    // Null when the element is absent; otherwise unwrap it with getValue(), which may itself be
    // null when nil.
    @XmlElementRef(name = "SmartClientSecurity", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
    protected JAXBElement<SmartClientSecurityInfo> smartClientSecurity;

    /**
     * Gets the value of the smartClientSecurity property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SmartClientSecurityInfo }{@code >}
     *     
     */
    public JAXBElement<SmartClientSecurityInfo> getSmartClientSecurity() {
        return smartClientSecurity;
    }

    /**
     * Sets the value of the smartClientSecurity property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SmartClientSecurityInfo }{@code >}
     *     
     */
    public void setSmartClientSecurity(JAXBElement<SmartClientSecurityInfo> value) {
        this.smartClientSecurity = value;
    }

}
