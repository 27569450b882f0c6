/*
 * Carries one per-device warning as JAXB-bound fields: a device id, an integer error code and an
 * optional message. The getters and setters store and return references as given, with no checks
 * or defaults.
 */
package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WarningDevice", propOrder = {
    "deviceId",
    "errorCode",
    "message"
})
public class WarningDevice {

    @XmlElement(name = "DeviceId")
    protected String deviceId;
    // Boxed, so a missing ErrorCode element leaves null rather than zero.
    @XmlElement(name = "ErrorCode")
    protected Integer errorCode;
    // Optional element reference; a null field means no Message element is written.
    @XmlElementRef(name = "Message", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
    protected JAXBElement<String> message;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String value) {
        this.deviceId = value;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer value) {
        this.errorCode = value;
    }

    public JAXBElement<String> getMessage() {
        return message;
    }

    public void setMessage(JAXBElement<String> value) {
        this.message = value;
    }

}
