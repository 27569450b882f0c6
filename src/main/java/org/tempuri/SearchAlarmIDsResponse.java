package org.tempuri;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfint;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for SearchAlarmIDs, holding an array of integers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "searchAlarmIDsResult"
})
@XmlRootElement(name = "SearchAlarmIDsResponse")
public class SearchAlarmIDsResponse {

    // Wrapped in JAXBElement so an absent array and a nil array can be told apart.
    @XmlElementRef(name = "SearchAlarmIDsResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<ArrayOfint> searchAlarmIDsResult;

    /**
     * Gets the value of the searchAlarmIDsResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfint }{@code >}
     *     
     */
    public JAXBElement<ArrayOfint> getSearchAlarmIDsResult() {
        // Null means the element was missing; the wrapped ArrayOfint may itself be nil.
        return searchAlarmIDsResult;
    }

    /**
     * Sets the value of the searchAlarmIDsResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfint }{@code >}
     *     
     */
    public void setSearchAlarmIDsResult(JAXBElement<ArrayOfint> value) {
        this.searchAlarmIDsResult = value;
    }

}
