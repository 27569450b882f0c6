package org.datacontract.schemas._2004._07.jalvaza_common_proxy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CustomSettingInternalData complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomSettingInternalData", propOrder = {
    "customSettingDataXml",
    "dataVersion"
})
public class CustomSettingInternalData {

    // A JAXBElement wrapper lets a nil string be kept apart from an absent one.
    @XmlElementRef(name = "CustomSettingDataXml", namespace = "http://schemas.datacontract.org/2004/07/JalvaZa.Common.Proxy.Server", type = JAXBElement.class, required = false)
    protected JAXBElement<String> customSettingDataXml;
    // Integer, not int, so that a missing DataVersion stays null instead of turning into 0.
    @XmlElement(name = "DataVersion")
    protected Integer dataVersion;

    /**
     * Gets the value of the customSettingDataXml property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCustomSettingDataXml() {
        return customSettingDataXml;
    }

    /**
     * Sets the value of the customSettingDataXml property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCustomSettingDataXml(JAXBElement<String> value) {
        this.customSettingDataXml = value;
    }

    /**
     * Gets the value of the dataVersion property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDataVersion() {
        // Null when the element was not present.
        return dataVersion;
    }

    /**
     * Sets the value of the dataVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDataVersion(Integer value) {
        // Null leaves DataVersion out of the output.
        this.dataVersion = value;
    }

}
