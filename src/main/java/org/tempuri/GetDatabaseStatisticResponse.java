package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.biocomwebservice.DatabaseStatistics;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://tempuri.org/}GetDatabaseStatisticResult" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getDatabaseStatisticResult"
})
@XmlRootElement(name = "GetDatabaseStatisticResponse")
public class GetDatabaseStatisticResponse {

    // The DatabaseStatistics result is wrapped so a nil result stays distinct from a missing one.
    // The name and namespace must match the global GetDatabaseStatisticResult declaration, and the
    // result name is singular while the payload type name is plural.
    @XmlElementRef(name = "GetDatabaseStatisticResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<DatabaseStatistics> getDatabaseStatisticResult;

    /**
     * Gets the value of the getDatabaseStatisticResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link DatabaseStatistics }{@code >}
     *     
     */
    public JAXBElement<DatabaseStatistics> getGetDatabaseStatisticResult() {
        // Null when the response lacked the element; check for that before calling getValue.
        return getDatabaseStatisticResult;
    }

    /**
     * Sets the value of the getDatabaseStatisticResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link DatabaseStatistics }{@code >}
     *     
     */
    public void setGetDatabaseStatisticResult(JAXBElement<DatabaseStatistics> value) {
        // The reference is stored as passed; null omits GetDatabaseStatisticResult from the
        // output.
        this.getDatabaseStatisticResult = ((JAXBElement<DatabaseStatistics> ) value);
    }

}
