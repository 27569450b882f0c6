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
 *         &lt;element name="queryRecorderInfoResult" type="{http://jalvaza.net/2/XProtectCSServerCommand}RecorderInfo" minOccurs="0"/>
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
    "queryRecorderInfoResult"
})
@XmlRootElement(name = "QueryRecorderInfoResponse")
public class QueryRecorderInfoResponse {

    // Null wrapper means no result element; check it before calling getValue().
    @XmlElementRef(name = "QueryRecorderInfoResult", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
    protected JAXBElement<RecorderInfo> queryRecorderInfoResult;

    /**
     * Ruft den Wert der queryRecorderInfoResult-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link RecorderInfo }{@code >}
     *     
     */
    public JAXBElement<RecorderInfo> getQueryRecorderInfoResult() {
        // Returns the wrapper as stored, with no unwrapping.
        return queryRecorderInfoResult;
    }

    /**
     * Legt den Wert der queryRecorderInfoResult-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link RecorderInfo }{@code >}
     *     
     */
    public void setQueryRecorderInfoResult(JAXBElement<RecorderInfo> value) {
        this.queryRecorderInfoResult = value;
    }

}
