/*
 * Maps the InsertGroup root element, whose one grInfo child holds a GroupInfo. JAXB binds the
 * field directly, while callers use the getter and setter.
 */
package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.biocomwebservice.GroupInfo;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "grInfo"
})
@XmlRootElement(name = "InsertGroup")
public class InsertGroup {

    // A JAXBElement lets a null field omit grInfo while a wrapper can still send it as nil.
    @XmlElementRef(name = "grInfo", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<GroupInfo> grInfo;

    public JAXBElement<GroupInfo> getGrInfo() {
        return grInfo;
    }

    public void setGrInfo(JAXBElement<GroupInfo> value) {
        this.grInfo = value;
    }

}
