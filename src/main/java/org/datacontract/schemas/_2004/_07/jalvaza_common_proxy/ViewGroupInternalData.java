package org.datacontract.schemas._2004._07.jalvaza_common_proxy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ViewGroupInternalData complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ViewGroupInternalData", propOrder = {
    "dataVersion",
    "viewGroupDataXml",
    "xmlVersion"
})
public class ViewGroupInternalData {

    // propOrder fixes the order on output as DataVersion, then the XML string, then XmlVersion.
    @XmlElement(name = "DataVersion")
    protected Integer dataVersion;
    // Wrapped so that a nil XML string survives a round trip.
    @XmlElementRef(name = "ViewGroupDataXml", namespace = "http://schemas.datacontract.org/2004/07/JalvaZa.Common.Proxy.Server", type = JAXBElement.class, required = false)
    protected JAXBElement<String> viewGroupDataXml;
    // A nullable Integer means a missing XmlVersion is not read as 0.
    @XmlElement(name = "XmlVersion")
    protected Integer xmlVersion;

    /**
     * Gets the value of the dataVersion property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDataVersion() {
        // Null when the element was absent.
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
        this.dataVersion = value;
    }

    /**
     * Gets the value of the viewGroupDataXml property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getViewGroupDataXml() {
        return viewGroupDataXml;
    }

    /**
     * Sets the value of the viewGroupDataXml property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setViewGroupDataXml(JAXBElement<String> value) {
        this.viewGroupDataXml = value;
    }

    /**
     * Gets the value of the xmlVersion property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getXmlVersion() {
        // Null when the element was absent.
        return xmlVersion;
    }

    /**
     * Sets the value of the xmlVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setXmlVersion(Integer value) {
        this.xmlVersion = value;
    }

}
