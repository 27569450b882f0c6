/*
 * Maps the GetServiceIDResponse root element to a single string result, bound directly to the
 * field and reached by callers through the getter and setter.
 */
package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getServiceIDResult"
})
@XmlRootElement(name = "GetServiceIDResponse")
public class GetServiceIDResponse {

    // The string is wrapped in a JAXBElement, so a null field means no element, while a wrapper
    // can still carry an explicit nil.
    @XmlElementRef(name = "GetServiceIDResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<String> getServiceIDResult;

    public JAXBElement<String> getGetServiceIDResult() {
        return getServiceIDResult;
    }

    public void setGetServiceIDResult(JAXBElement<String> value) {
        this.getServiceIDResult = value;
    }

}
