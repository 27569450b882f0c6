package org.tempuri;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfbase64Binary;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "images",
    "subjectCode"
})
@XmlRootElement(name = "VerifySubject")
public class VerifySubject {

    // The images element comes before subjectCode on the wire because propOrder fixes that order.
    // Reordering the list changes the message layout.
    @XmlElementRef(name = "images", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<ArrayOfbase64Binary> images;
    // Null leaves subjectCode out of the message, which differs from the nil element sent by a
    // JAXBElement holding null.
    @XmlElementRef(name = "subjectCode", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<String> subjectCode;

    /**
     * Gets the value of the images property.
     */
    public JAXBElement<ArrayOfbase64Binary> getImages() {
        return images;
    }

    /**
     * Sets the value of the images property.
     */
    public void setImages(JAXBElement<ArrayOfbase64Binary> value) {
        this.images = value;
    }

    /**
     * Gets the value of the subjectCode property.
     */
    public JAXBElement<String> getSubjectCode() {
        return subjectCode;
    }

    /**
     * Sets the value of the subjectCode property.
     */
    public void setSubjectCode(JAXBElement<String> value) {
        this.subjectCode = value;
    }

}
