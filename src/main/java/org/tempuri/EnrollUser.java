package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.biocomwebservice.ImageList;
import org.datacontract.schemas._2004._07.biocomwebservice.SubjectInfo;

/**
 * Request wrapper for the EnrollUser operation. It carries the subject information first and then
 * the image list, in the order fixed by the propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sInfo",
    "images"
})
@XmlRootElement(name = "EnrollUser")
public class EnrollUser {

    // The field name sInfo produces the accessors getSInfo and setSInfo. Its element name is sInfo
    // as well, and it must match the service contract exactly.
    @XmlElementRef(name = "sInfo", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<SubjectInfo> sInfo;
    // A null images field omits the element from the request, while a nil JAXBElement sends it
    // explicitly as nil. The service may treat these two cases differently.
    @XmlElementRef(name = "images", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<ImageList> images;

    /**
     * Gets the value of the sInfo property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SubjectInfo }{@code >}
     *     
     */
    public JAXBElement<SubjectInfo> getSInfo() {
        return sInfo;
    }

    /**
     * Sets the value of the sInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SubjectInfo }{@code >}
     *     
     */
    public void setSInfo(JAXBElement<SubjectInfo> value) {
        this.sInfo = ((JAXBElement<SubjectInfo> ) value);
    }

    /**
     * Gets the value of the images property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ImageList }{@code >}
     *     
     */
    public JAXBElement<ImageList> getImages() {
        return images;
    }

    /**
     * Sets the value of the images property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ImageList }{@code >}
     *     
     */
    public void setImages(JAXBElement<ImageList> value) {
        this.images = ((JAXBElement<ImageList> ) value);
    }

}
