/*
 * Maps the ListGroupsResponse root element to a single result element whose content is an
 * ArrayOfKeyValuePairOfstringstring. Field-level access binds the field directly, leaving the
 * accessors for callers.
 */
package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.system_collections.ArrayOfKeyValuePairOfstringstring;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "listGroupsResult"
})
@XmlRootElement(name = "ListGroupsResponse")
public class ListGroupsResponse {

    // Kept as a JAXBElement so that null means no element at all, while a wrapper can mark the
    // result as nil.
    @XmlElementRef(name = "ListGroupsResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<ArrayOfKeyValuePairOfstringstring> listGroupsResult;

    public JAXBElement<ArrayOfKeyValuePairOfstringstring> getListGroupsResult() {
        return listGroupsResult;
    }

    public void setListGroupsResult(JAXBElement<ArrayOfKeyValuePairOfstringstring> value) {
        this.listGroupsResult = value;
    }

}
