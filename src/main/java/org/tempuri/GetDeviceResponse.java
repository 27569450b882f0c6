/*
 * Carries the reply of the device lookup: JAXB unmarshals its single GetDeviceResult element into
 * the wrapped MobileDevice, which callers read through the getter.
 */
package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import org.datacontract.schemas._2004._07.biocomwebservice.MobileDevice;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getDeviceResult"
})
@XmlRootElement(name = "GetDeviceResponse")
public class GetDeviceResponse {

    // A null field means the element was absent; a present one can still wrap a nil value, which
    // JAXBElement.isNil reports.
    @XmlElementRef(name = "GetDeviceResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<MobileDevice> getDeviceResult;

    /**
     * Gets the value of the getDeviceResult property.
     */
    public JAXBElement<MobileDevice> getGetDeviceResult() {
        // Returns the field itself, so changes to the wrapper show in this reply.
        return getDeviceResult;
    }

    /**
     * Sets the value of the getDeviceResult property.
     */
    public void setGetDeviceResult(JAXBElement<MobileDevice> value) {
        this.getDeviceResult = value;
    }

}
