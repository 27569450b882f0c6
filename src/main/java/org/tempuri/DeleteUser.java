package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for the DeleteUser operation, identifying the user by subject code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "subjectCode"
})
@XmlRootElement(name = "DeleteUser")
public class DeleteUser {

    // The XML element name is the capitalised SubjectCode while the Java field is subjectCode. The
    // element name must keep matching the service contract exactly.
    @XmlElementRef(name = "SubjectCode", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<String> subjectCode;

    /**
     * Gets the value of the subjectCode property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSubjectCode() {
        return subjectCode;
    }

    /**
     * Sets the value of the subjectCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSubjectCode(JAXBElement<String> value) {
        this.subjectCode = ((JAXBElement<String> ) value);
    }

}
