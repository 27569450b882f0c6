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
 *         &lt;element name="PTZGetSessionInfoResult" type="{http://jalvaza.net/2/XProtectCSRecorderCommand}PtzSessionInfo" minOccurs="0"/>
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
    "ptzGetSessionInfoResult"
})
@XmlRootElement(name = "PTZGetSessionInfoResponse")
public class PTZGetSessionInfoResponse {

    // The element is optional in the schema, so a response without PTZGetSessionInfoResult
    // unmarshals with this field left null. The name given here must match the XML element
    // exactly, including its capital letters, or the value is silently dropped.
    @XmlElement(name = "PTZGetSessionInfoResult")
    protected PtzSessionInfo ptzGetSessionInfoResult;

    /**
     * Ruft den Wert der ptzGetSessionInfoResult-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link PtzSessionInfo }
     *     
     */
    public PtzSessionInfo getPTZGetSessionInfoResult() {
        // May return null when the service sent no session info; callers must check before use.
        return ptzGetSessionInfoResult;
    }

    /**
     * Legt den Wert der ptzGetSessionInfoResult-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link PtzSessionInfo }
     *     
     */
    public void setPTZGetSessionInfoResult(PtzSessionInfo value) {
        // Passing null omits the element on marshalling, which the schema allows since minOccurs
        // is 0.
        this.ptzGetSessionInfoResult = value;
    }

}
