package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java-Klasse für RetentionOption complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="RetentionOption">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RetentionOptionType" type="{http://schemas.datacontract.org/2004/07/JalvaZa.Common.Proxy}RetentionOptionType" minOccurs="0"/>
 *         &lt;element name="RetentionUnits" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetentionOption", propOrder = {
    "retentionOptionType",
    "retentionUnits"
})
public class RetentionOption {

    // The element name is capitalized in the schema, and the enum type is written as an xs:string.
    @XmlElement(name = "RetentionOptionType")
    @XmlSchemaType(name = "string")
    protected org.datacontract.schemas._2004._07.jalvaza_common_proxy.RetentionOptionType retentionOptionType;
    // The element is spelled "RetentionUnits"; the boxed Integer lets it be absent (null) rather
    // than defaulting to 0.
    @XmlElement(name = "RetentionUnits")
    protected Integer retentionUnits;

    /**
     * Ruft den Wert der retentionOptionType-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link org.datacontract.schemas._2004._07.jalvaza_common_proxy.RetentionOptionType }
     *     
     */
    public org.datacontract.schemas._2004._07.jalvaza_common_proxy.RetentionOptionType getRetentionOptionType() {
        return retentionOptionType;
    }

    /**
     * Legt den Wert der retentionOptionType-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link org.datacontract.schemas._2004._07.jalvaza_common_proxy.RetentionOptionType }
     *     
     */
    public void setRetentionOptionType(org.datacontract.schemas._2004._07.jalvaza_common_proxy.RetentionOptionType value) {
        this.retentionOptionType = value;
    }

    /**
     * Ruft den Wert der retentionUnits-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getRetentionUnits() {
        // May be null; unboxing it without a check throws NullPointerException.
        return retentionUnits;
    }

    /**
     * Legt den Wert der retentionUnits-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setRetentionUnits(Integer value) {
        this.retentionUnits = value;
    }

}
