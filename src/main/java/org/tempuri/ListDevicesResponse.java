/*
 * Maps the ListDevicesResponse root element to one result element holding an ArrayOfMobileDevice.
 * JAXB binds the field itself, and the getter and setter pass the wrapper through unchanged.
 */
package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.biocomwebservice.ArrayOfMobileDevice;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "listDevicesResult"
})
@XmlRootElement(name = "ListDevicesResponse")
public class ListDevicesResponse {

    // A null field leaves the element out, while a JAXBElement wrapper can still carry a nil list.
    @XmlElementRef(name = "ListDevicesResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<ArrayOfMobileDevice> listDevicesResult;

    public JAXBElement<ArrayOfMobileDevice> getListDevicesResult() {
        return listDevicesResult;
    }

    public void setListDevicesResult(JAXBElement<ArrayOfMobileDevice> value) {
        this.listDevicesResult = value;
    }

}
