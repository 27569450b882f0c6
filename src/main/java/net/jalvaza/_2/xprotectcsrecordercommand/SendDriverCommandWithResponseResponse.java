package net.jalvaza._2.xprotectcsrecordercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse f√ºr anonymous complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SendDriverCommandWithResponseResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "sendDriverCommandWithResponseResult"
})
@XmlRootElement(name = "SendDriverCommandWithResponseResponse")
public class SendDriverCommandWithResponseResponse {

    // The result is optional, so this field stays null when the element is absent. An empty
    // element yields an empty string instead, which lets callers tell the two cases apart.
    @XmlElement(name = "SendDriverCommandWithResponseResult")
    protected String sendDriverCommandWithResponseResult;

    /**
     * Ruft den Wert der sendDriverCommandWithResponseResult-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSendDriverCommandWithResponseResult() {
        // Callers must handle null, which means no SendDriverCommandWithResponseResult element was
        // present.
        return sendDriverCommandWithResponseResult;
    }

    /**
     * Legt den Wert der sendDriverCommandWithResponseResult-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSendDriverCommandWithResponseResult(String value) {
        this.sendDriverCommandWithResponseResult = value;
    }

}
