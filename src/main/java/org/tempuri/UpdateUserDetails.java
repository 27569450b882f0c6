package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import org.datacontract.schemas._2004._07.biocomwebservice.SubjectDetails;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sInfo"
})
@XmlRootElement(name = "UpdateUserDetails")
public class UpdateUserDetails {

    // The element name is sInfo, but the content type here is SubjectDetails. An absent element
    // gives null, and a nil one gives a null value.
    @XmlElementRef(name = "sInfo", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<SubjectDetails> sInfo;

    /**
     * Gets the value of the sInfo property.
     */
    public JAXBElement<SubjectDetails> getSInfo() {
        return sInfo;
    }

    /**
     * Sets the value of the sInfo property.
     */
    public void setSInfo(JAXBElement<SubjectDetails> value) {
        this.sInfo = value;
    }

}
