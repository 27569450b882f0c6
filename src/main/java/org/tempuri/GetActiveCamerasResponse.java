package org.tempuri;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for the GetActiveCameras operation, carrying the returned camera identifiers as
 * an ArrayOfstring.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getActiveCamerasResult"
})
@XmlRootElement(name = "GetActiveCamerasResponse")
public class GetActiveCamerasResponse {

    // The property is named getActiveCamerasResult, which makes the generated getter
    // getGetActiveCamerasResult. The field may be null when the element is absent, or it may hold
    // a nil value, so check both before reading the list.
    @XmlElementRef(name = "GetActiveCamerasResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<ArrayOfstring> getActiveCamerasResult;

    /**
     * Gets the value of the getActiveCamerasResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfstring }{@code >}
     *     
     */
    public JAXBElement<ArrayOfstring> getGetActiveCamerasResult() {
        return getActiveCamerasResult;
    }

    /**
     * Sets the value of the getActiveCamerasResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfstring }{@code >}
     *     
     */
    public void setGetActiveCamerasResult(JAXBElement<ArrayOfstring> value) {
        this.getActiveCamerasResult = ((JAXBElement<ArrayOfstring> ) value);
    }

}
