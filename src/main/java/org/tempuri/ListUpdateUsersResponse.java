package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.system_collections.ArrayOfKeyValuePairOfstringdateTime;

/**
 * Response wrapper for ListUpdateUsers, whose single child element carries the result.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "listUpdateUsersResult"
})
@XmlRootElement(name = "ListUpdateUsersResponse")
public class ListUpdateUsersResponse {

    // Held as a JAXBElement so a missing element (field null) can be told apart from one sent with
    // xsi:nil (element present, value null).
    @XmlElementRef(name = "ListUpdateUsersResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<ArrayOfKeyValuePairOfstringdateTime> listUpdateUsersResult;

    /**
     * Gets the value of the listUpdateUsersResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfKeyValuePairOfstringdateTime }{@code >}
     *     
     */
    public JAXBElement<ArrayOfKeyValuePairOfstringdateTime> getListUpdateUsersResult() {
        // Returns null when the response carried no ListUpdateUsersResult element at all.
        return listUpdateUsersResult;
    }

    /**
     * Sets the value of the listUpdateUsersResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfKeyValuePairOfstringdateTime }{@code >}
     *     
     */
    public void setListUpdateUsersResult(JAXBElement<ArrayOfKeyValuePairOfstringdateTime> value) {
        this.listUpdateUsersResult = value;
    }

}
