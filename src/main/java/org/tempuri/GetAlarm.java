package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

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
 *         &lt;element name="alarmId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="withFrame" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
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
    "alarmId",
    "withFrame"
})
@XmlRootElement(name = "GetAlarm")
public class GetAlarm {

    // Boxed types let an omitted element stay null instead of turning into 0 or false, as
    // minOccurs="0" allows.
    protected Integer alarmId;
    // Elements are written in propOrder sequence, alarmId first and then withFrame, so reordering
    // propOrder changes the XML sequence.
    protected Boolean withFrame;

    /**
     * Gets the value of the alarmId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getAlarmId() {
        return alarmId;
    }

    /**
     * Sets the value of the alarmId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setAlarmId(Integer value) {
        this.alarmId = value;
    }

    /**
     * Gets the value of the withFrame property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isWithFrame() {
        // Named with the "is" prefix for a Boolean wrapper; may return null, so unboxing it
        // straight into a boolean can throw.
        return withFrame;
    }

    /**
     * Sets the value of the withFrame property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setWithFrame(Boolean value) {
        this.withFrame = value;
    }

}
