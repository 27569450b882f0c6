/*
 * Maps the GetUserPhotos root element, which has a single SubjectCode string child. JAXB binds the
 * field itself because of field-level access, not the accessors.
 */
package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "subjectCode"
})
@XmlRootElement(name = "GetUserPhotos")
public class GetUserPhotos {

    // The XML element name is capitalised while the field and its propOrder entry are not, so a
    // rename must touch both.
    @XmlElementRef(name = "SubjectCode", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<String> subjectCode;

    public JAXBElement<String> getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(JAXBElement<String> value) {
        this.subjectCode = value;
    }

}
