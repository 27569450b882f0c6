/*
 * Maps the GetUserPhotosResponse root element, holding one result element of type ImageList. JAXB
 * reads and writes the field directly, and the accessors only hand the wrapper to and from
 * callers.
 */
package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.biocomwebservice.ImageList;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getUserPhotosResult"
})
@XmlRootElement(name = "GetUserPhotosResponse")
public class GetUserPhotosResponse {

    // Wrapped in a JAXBElement so an absent element, where the field is null, can be told apart
    // from one sent as nil.
    @XmlElementRef(name = "GetUserPhotosResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<ImageList> getUserPhotosResult;

    public JAXBElement<ImageList> getGetUserPhotosResult() {
        return getUserPhotosResult;
    }

    public void setGetUserPhotosResult(JAXBElement<ImageList> value) {
        this.getUserPhotosResult = value;
    }

}
