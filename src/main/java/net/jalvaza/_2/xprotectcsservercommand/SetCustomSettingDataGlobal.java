package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.jalvaza_common_proxy.CustomSettingInternalData;

/**
 * <p>Java-Klasse für anonymous complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="token" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customSettingId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customSettingData" type="{http://schemas.datacontract.org/2004/07/JalvaZa.Common.Proxy}CustomSettingInternalData" minOccurs="0"/>
 *         &lt;element name="forceOverride" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "token",
    "customSettingId",
    "customSettingData",
    "forceOverride"
})
@XmlRootElement(name = "SetCustomSettingDataGlobal")
public class SetCustomSettingDataGlobal {

    // Only the token and customSettingData are wrapped; customSettingId and forceOverride are
    // plain fields that are simply left out when null.
    @XmlElementRef(name = "token", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
    protected JAXBElement<String> token;
    // Null leaves customSettingId out of the request.
    protected String customSettingId;
    // The wrapper keeps nil apart from absent for the setting data.
    @XmlElementRef(name = "customSettingData", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
    protected JAXBElement<CustomSettingInternalData> customSettingData;
    // A boxed Boolean, so leaving it unset (null) is different from sending false.
    protected Boolean forceOverride;

    /**
     * Ruft den Wert der token-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getToken() {
        return token;
    }

    /**
     * Legt den Wert der token-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setToken(JAXBElement<String> value) {
        this.token = value;
    }

    /**
     * Ruft den Wert der customSettingId-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomSettingId() {
        return customSettingId;
    }

    /**
     * Legt den Wert der customSettingId-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomSettingId(String value) {
        this.customSettingId = value;
    }

    /**
     * Ruft den Wert der customSettingData-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link CustomSettingInternalData }{@code >}
     *     
     */
    public JAXBElement<CustomSettingInternalData> getCustomSettingData() {
        return customSettingData;
    }

    /**
     * Legt den Wert der customSettingData-Eigenschaft fest.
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
     * Ruft den Wert der forceOverride-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isForceOverride() {
        // May return null; unboxing it without a check throws NullPointerException.
        return forceOverride;
    }

    /**
     * Legt den Wert der forceOverride-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setForceOverride(Boolean value) {
        this.forceOverride = value;
    }

}
