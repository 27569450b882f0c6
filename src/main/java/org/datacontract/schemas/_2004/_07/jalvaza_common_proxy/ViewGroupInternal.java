package org.datacontract.schemas._2004._07.jalvaza_common_proxy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

import net.jalvaza._2.xprotectcsservercommand.ViewGroupInfo;

/**
 * <p>Java class for ViewGroupInternal complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ViewGroupInternal", propOrder = {
    "viewGroupData",
    "viewGroupInfo"
})
public class ViewGroupInternal {

    // The wrapper keeps absent and nil apart; null means the element is not written.
    @XmlElementRef(name = "ViewGroupData", namespace = "http://schemas.datacontract.org/2004/07/JalvaZa.Common.Proxy.Server", type = JAXBElement.class, required = false)
    protected JAXBElement<ViewGroupInternalData> viewGroupData;
    // Absent elements read as null; nil ones give a wrapper holding a null value.
    @XmlElementRef(name = "ViewGroupInfo", namespace = "http://schemas.datacontract.org/2004/07/JalvaZa.Common.Proxy.Server", type = JAXBElement.class, required = false)
    protected JAXBElement<ViewGroupInfo> viewGroupInfo;

    /**
     * Gets the value of the viewGroupData property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ViewGroupInternalData }{@code >}
     *     
     */
    public JAXBElement<ViewGroupInternalData> getViewGroupData() {
        // Returns the wrapper itself, so call getValue() on it to reach the data.
        return viewGroupData;
    }

    /**
     * Sets the value of the viewGroupData property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ViewGroupInternalData }{@code >}
     *     
     */
    public void setViewGroupData(JAXBElement<ViewGroupInternalData> value) {
        this.viewGroupData = value;
    }

    /**
     * Gets the value of the viewGroupInfo property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ViewGroupInfo }{@code >}
     *     
     */
    public JAXBElement<ViewGroupInfo> getViewGroupInfo() {
        return viewGroupInfo;
    }

    /**
     * Sets the value of the viewGroupInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ViewGroupInfo }{@code >}
     *     
     */
    public void setViewGroupInfo(JAXBElement<ViewGroupInfo> value) {
        // Setting null leaves the element out of the output.
        this.viewGroupInfo = value;
    }

}
