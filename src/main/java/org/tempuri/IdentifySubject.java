/*
 * Maps the IdentifySubject root element, which carries an images list of type ArrayOfbase64Binary
 * followed by an optional candidate count. propOrder fixes images before maxNumberOfCandidates
 * when marshalling.
 */
package org.tempuri;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfbase64Binary;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "images",
    "maxNumberOfCandidates"
})
@XmlRootElement(name = "IdentifySubject")
public class IdentifySubject {

    // Wrapped in a JAXBElement so a null field leaves out the images element entirely, while a
    // wrapper can still mark it nil.
    @XmlElementRef(name = "images", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<ArrayOfbase64Binary> images;
    // Without an annotation, field access binds this as an element named after the field; a null
    // Integer leaves it out.
    protected Integer maxNumberOfCandidates;

    public JAXBElement<ArrayOfbase64Binary> getImages() {
        return images;
    }

    public void setImages(JAXBElement<ArrayOfbase64Binary> value) {
        this.images = value;
    }

    public Integer getMaxNumberOfCandidates() {
        return maxNumberOfCandidates;
    }

    public void setMaxNumberOfCandidates(Integer value) {
        this.maxNumberOfCandidates = value;
    }

}
