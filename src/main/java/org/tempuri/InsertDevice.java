/*
 * Maps the InsertDevice root element, made of three string children: name, token and comments.
 * propOrder fixes that order in the XML. Each child is a JAXBElement bound by field, so a null
 * field omits that child while a wrapper can still send it as nil.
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
    "name",
    "token",
    "comments"
})
@XmlRootElement(name = "InsertDevice")
public class InsertDevice {

    // All three fields share the same pattern; the element names match the field names here, so
    // propOrder and the annotations line up directly.
    @XmlElementRef(name = "name", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<String> name;
    @XmlElementRef(name = "token", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<String> token;
    @XmlElementRef(name = "comments", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<String> comments;

    public JAXBElement<String> getName() {
        return name;
    }

    public void setName(JAXBElement<String> value) {
        this.name = value;
    }

    public JAXBElement<String> getToken() {
        return token;
    }

    public void setToken(JAXBElement<String> value) {
        this.token = value;
    }

    public JAXBElement<String> getComments() {
        return comments;
    }

    public void setComments(JAXBElement<String> value) {
        this.comments = value;
    }

}
