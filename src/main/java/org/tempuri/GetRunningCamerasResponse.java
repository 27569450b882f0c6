/*
 * Maps the GetRunningCamerasResponse root element, holding one result element whose content is an
 * ArrayOfstring. JAXB binds the field directly, so the accessors serve only calling code.
 */
package org.tempuri;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getRunningCamerasResult"
})
@XmlRootElement(name = "GetRunningCamerasResponse")
public class GetRunningCamerasResponse {

    // The JAXBElement wrapper separates an absent element, where the field is null, from one sent
    // as nil.
    @XmlElementRef(name = "GetRunningCamerasResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<ArrayOfstring> getRunningCamerasResult;

    public JAXBElement<ArrayOfstring> getGetRunningCamerasResult() {
        return getRunningCamerasResult;
    }

    public void setGetRunningCamerasResult(JAXBElement<ArrayOfstring> value) {
        this.getRunningCamerasResult = value;
    }

}
