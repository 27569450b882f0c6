package org.datacontract.schemas._2004._07.jalvaza_common_proxy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

import net.jalvaza._2.xprotectcsservercommand.CustomSettingInfo;

/**
 * <p>Java class for CustomSettingInternal complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomSettingInternal", propOrder = {
    "customSettingData",
    "customSettingInfo"
})
public class CustomSettingInternal {

    // Held as JAXBElement so an absent element can be told apart from a nil one; null means the
    // element is absent.
    @XmlElementRef(name = "CustomSettingData", namespace = "http://schemas.datacontract.org/2004/07/JalvaZa.Common.Proxy.Server", type = JAXBElement.class, required = false)
    protected JAXBElement<CustomSettingInternalData> customSettingData;
    // The info type comes from the server command package; its element is declared in this
    // package's ObjectFactory.
    @XmlElementRef(name = "CustomSettingInfo", namespace = "http://schemas.datacontract.org/2004/07/JalvaZa.Common.Proxy.Server", type = JAXBElement.class, required = false)
    protected JAXBElement<CustomSettingInfo> customSettingInfo;

    /**
     * Gets the value of the customSettingData property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link CustomSettingInternalData }{@code >}
     *     
     */
    public JAXBElement<CustomSettingInternalData> getCustomSettingData() {
        // Null means the element was absent; a nil element gives a wrapper that holds a null
        // value.
        return customSettingData;
    }

    /**
     * Sets the value of the customSettingData property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link CustomSettingInternalData }{@code >}
     *     
     */
    public void setCustomSettingData(JAXBElement<CustomSettingInternalData> value) {
        this.customSettingData = value;
    }

    /**
     * Gets the value of the customSettingInfo property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link CustomSettingInfo }{@code >}
     *     
     */
    public JAXBElement<CustomSettingInfo> getCustomSettingInfo() {
        // The same absent-versus-nil rule applies to this field.
        return customSettingInfo;
    }

    /**
     * Sets the value of the customSettingInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link CustomSettingInfo }{@code >}
     *     
     */
    public void setCustomSettingInfo(JAXBElement<CustomSettingInfo> value) {
        // Setting null leaves the element out of the output entirely.
        this.customSettingInfo = value;
    }

}
