package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für RetentionSettingInfo complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="RetentionSettingInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="retentionOptions" type="{http://jalvaza.net/2/XProtectCSServerCommand}ArrayOfRetentionOption" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetentionSettingInfo", propOrder = {
    "retentionOptions"
})
public class RetentionSettingInfo {

    // The list is wrapped so that an absent list and a nil list stay distinct.
    @XmlElementRef(name = "RetentionOptions", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfRetentionOption> retentionOptions;

    /**
     * Ruft den Wert der retentionOptions-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfRetentionOption }{@code >}
     *     
     */
    public JAXBElement<ArrayOfRetentionOption> getRetentionOptions() {
        // Callers must check both the wrapper and its value before reading the options.
        return retentionOptions;
    }

    /**
     * Legt den Wert der retentionOptions-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfRetentionOption }{@code >}
     *     
     */
    public void setRetentionOptions(JAXBElement<ArrayOfRetentionOption> value) {
        this.retentionOptions = value;
    }

}
