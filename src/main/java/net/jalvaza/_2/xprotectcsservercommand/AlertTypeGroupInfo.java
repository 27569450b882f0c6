package net.jalvaza._2.xprotectcsservercommand;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfguid;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AlertTypeGroupInfo complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlertTypeGroupInfo", propOrder = {
    "alertTypeGroups",
    "alertTypes"
})
public class AlertTypeGroupInfo
    extends GroupInfo
{

    // Wrapped in JAXBElement so a nil element can be told apart from an absent one; null means
    // absent.
    @XmlElementRef(name = "AlertTypeGroups", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfAlertTypeGroupInfo> alertTypeGroups;
    // Holds the alert type ids as GUID strings, kept separate from the nested groups.
    @XmlElementRef(name = "AlertTypes", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfguid> alertTypes;

    /**
     * Gets the value of the alertTypeGroups property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfAlertTypeGroupInfo }{@code >}
     *     
     */
    public JAXBElement<ArrayOfAlertTypeGroupInfo> getAlertTypeGroups() {
        return alertTypeGroups;
    }

    /**
     * Sets the value of the alertTypeGroups property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfAlertTypeGroupInfo }{@code >}
     *     
     */
    public void setAlertTypeGroups(JAXBElement<ArrayOfAlertTypeGroupInfo> value) {
        this.alertTypeGroups = value;
    }

    /**
     * Gets the value of the alertTypes property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfguid }{@code >}
     *     
     */
    public JAXBElement<ArrayOfguid> getAlertTypes() {
        return alertTypes;
    }

    /**
     * Sets the value of the alertTypes property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfguid }{@code >}
     *     
     */
    public void setAlertTypes(JAXBElement<ArrayOfguid> value) {
        this.alertTypes = value;
    }

}
