/*
 * Maps the GetUserInfoResponse root element, whose one result element holds a SubjectInfo. JAXB
 * binds the field directly, and the getter and setter pass the wrapper through unchanged.
 */
package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.biocomwebservice.SubjectInfo;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getUserInfoResult"
})
@XmlRootElement(name = "GetUserInfoResponse")
public class GetUserInfoResponse {

    // A null field leaves the element out, while a JAXBElement wrapper can still carry an explicit
    // nil SubjectInfo.
    @XmlElementRef(name = "GetUserInfoResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<SubjectInfo> getUserInfoResult;

    public JAXBElement<SubjectInfo> getGetUserInfoResult() {
        return getUserInfoResult;
    }

    public void setGetUserInfoResult(JAXBElement<SubjectInfo> value) {
        this.getUserInfoResult = value;
    }

}
