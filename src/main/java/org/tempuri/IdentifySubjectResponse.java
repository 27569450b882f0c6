/*
 * Maps the IdentifySubjectResponse root element to one result element whose content is an
 * ArrayOfKeyValuePairOfstringdouble. Field-level access means JAXB binds the field directly, and
 * the getter and setter exist for calling code.
 */
package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.system_collections.ArrayOfKeyValuePairOfstringdouble;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "identifySubjectResult"
})
@XmlRootElement(name = "IdentifySubjectResponse")
public class IdentifySubjectResponse {

    // A JAXBElement wrapper, so null means the element is absent, while a wrapper may carry an
    // explicit nil value.
    @XmlElementRef(name = "IdentifySubjectResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<ArrayOfKeyValuePairOfstringdouble> identifySubjectResult;

    public JAXBElement<ArrayOfKeyValuePairOfstringdouble> getIdentifySubjectResult() {
        return identifySubjectResult;
    }

    public void setIdentifySubjectResult(JAXBElement<ArrayOfKeyValuePairOfstringdouble> value) {
        this.identifySubjectResult = value;
    }

}
