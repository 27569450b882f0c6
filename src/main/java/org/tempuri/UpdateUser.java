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
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sInfo",
    "images"
})
@XmlRootElement(name = "UpdateUser")
public class UpdateUser {

    // On the wire sInfo always comes before images, as propOrder fixes. Each is omitted when null
    // and sent as nil when its JAXBElement holds null.
    @XmlElementRef(name = "sInfo", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<SubjectInfo> sInfo;
    // The getter returns whatever was unmarshalled, so check both the wrapper and its value for
    // null before reading it.
    @XmlElementRef(name = "images", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<ImageList> images;

    /**
     * Gets the value of the sInfo property.
     */
    public JAXBElement<SubjectInfo> getSInfo() {
        return sInfo;
    }

    /**
     * Sets the value of the sInfo property.
     */
    public void setSInfo(JAXBElement<SubjectInfo> value) {
        this.sInfo = value;
    }

    /**
     * Gets the value of the images property.
     */
    public JAXBElement<ImageList> getImages() {
        return images;
    }

    /**
     * Sets the value of the images property.
     */
    public void setImages(JAXBElement<ImageList> value) {
        this.images = value;
    }

}
