package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class anonymous complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "alertsGetAroundWithSpanResult"
})
@XmlRootElement(name = "AlertsGetAroundWithSpanResponse")
public class AlertsGetAroundWithSpanResponse {

    // Null means the result element was absent; a wrapper with isNil() true means the server sent
    // nil.
    @XmlElementRef(name = "AlertsGetAroundWithSpanResult", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfAlertOccurrence> alertsGetAroundWithSpanResult;

    /**
     * Gets the value of the alertsGetAroundWithSpanResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfAlertOccurrence }{@code >}
     *     
     */
    public JAXBElement<ArrayOfAlertOccurrence> getAlertsGetAroundWithSpanResult() {
        return alertsGetAroundWithSpanResult;
    }

    /**
     * Sets the value of the alertsGetAroundWithSpanResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfAlertOccurrence }{@code >}
     *     
     */
    public void setAlertsGetAroundWithSpanResult(JAXBElement<ArrayOfAlertOccurrence> value) {
        this.alertsGetAroundWithSpanResult = value;
    }

}
