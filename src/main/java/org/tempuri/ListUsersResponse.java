package org.tempuri;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for ListUsers, carrying one result element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "listUsersResult"
})
@XmlRootElement(name = "ListUsersResponse")
public class ListUsersResponse {

    // Wrapped in JAXBElement so an absent result and a nil result stay distinct on unmarshalling.
    @XmlElementRef(name = "ListUsersResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<ArrayOfstring> listUsersResult;

    /**
     * Gets the value of the listUsersResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfstring }{@code >}
     *     
     */
    public JAXBElement<ArrayOfstring> getListUsersResult() {
        // Null means the element was absent; check the wrapped value separately for a nil element.
        return listUsersResult;
    }

    /**
     * Sets the value of the listUsersResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfstring }{@code >}
     *     
     */
    public void setListUsersResult(JAXBElement<ArrayOfstring> value) {
        this.listUsersResult = value;
    }

}
