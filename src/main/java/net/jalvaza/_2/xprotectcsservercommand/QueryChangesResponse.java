package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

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
 *         &lt;element name="queryChangesResult" type="{http://jalvaza.net/2/XProtectCSServerCommand}ArrayOfChange" minOccurs="0"/>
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
    "queryChangesResult"
})
@XmlRootElement(name = "QueryChangesResponse")
public class QueryChangesResponse {

    // Null means the result element was absent; a present wrapper may still hold a nil value.
    @XmlElementRef(name = "QueryChangesResult", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfChange> queryChangesResult;

    /**
     * Ruft den Wert der queryChangesResult-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfChange }{@code >}
     *     
     */
    public JAXBElement<ArrayOfChange> getQueryChangesResult() {
        // Callers must check both the wrapper and its value for null.
        return queryChangesResult;
    }

    /**
     * Legt den Wert der queryChangesResult-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfChange }{@code >}
     *     
     */
    public void setQueryChangesResult(JAXBElement<ArrayOfChange> value) {
        this.queryChangesResult = value;
    }

}
