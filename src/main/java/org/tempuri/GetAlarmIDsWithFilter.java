package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "keyword",
    "startDate",
    "endDate",
    "startTime",
    "endTime",
    "detection",
    "identification"
})
@XmlRootElement(name = "GetAlarmIDsWithFilter")
public class GetAlarmIDsWithFilter {

    // The JAXBElement wrapper keeps three cases apart. Null omits the element, a JAXBElement
    // holding null writes it as nil, and otherwise the text is sent.
    @XmlElementRef(name = "keyword", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<String> keyword;
    // This is sent in lexical dateTime form. Fields left undefined, such as the timezone, are left
    // out of the text, and an offset of 60 minutes shows as +01:00.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startDate;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endDate;
    // On the wire this is also a full dateTime, not a time of day.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startTime;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endTime;
    // Null leaves the element out. isDetection then returns null, so unboxing it in a condition
    // throws NullPointerException.
    protected Boolean detection;
    protected Boolean identification;

    /**
     * Gets the value of the keyword property.
     */
    public JAXBElement<String> getKeyword() {
        return keyword;
    }

    /**
     * Sets the value of the keyword property.
     */
    public void setKeyword(JAXBElement<String> value) {
        this.keyword = value;
    }

    /**
     * Gets the value of the startDate property.
     */
    public XMLGregorianCalendar getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     */
    public void setStartDate(XMLGregorianCalendar value) {
        this.startDate = value;
    }

    /**
     * Gets the value of the endDate property.
     */
    public XMLGregorianCalendar getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the endDate property.
     */
    public void setEndDate(XMLGregorianCalendar value) {
        this.endDate = value;
    }

    /**
     * Gets the value of the startTime property.
     */
    public XMLGregorianCalendar getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     */
    public void setStartTime(XMLGregorianCalendar value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the endTime property.
     */
    public XMLGregorianCalendar getEndTime() {
        return endTime;
    }

    /**
     * Sets the value of the endTime property.
     */
    public void setEndTime(XMLGregorianCalendar value) {
        this.endTime = value;
    }

    /**
     * Gets the value of the detection property.
     */
    public Boolean isDetection() {
        return detection;
    }

    /**
     * Sets the value of the detection property.
     */
    public void setDetection(Boolean value) {
        this.detection = value;
    }

    /**
     * Gets the value of the identification property.
     */
    public Boolean isIdentification() {
        return identification;
    }

    /**
     * Sets the value of the identification property.
     */
    public void setIdentification(Boolean value) {
        this.identification = value;
    }

}
