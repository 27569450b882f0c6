package axs.field.bridge.onvif.ws.event;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for FetchedEvent complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FetchedEvent", propOrder = {
    "utcTime",
    "rowid",
    "token",
    "tags",
    "keyValues"
})
public class FetchedEvent {

    // The xs:dateTime value as read. Null when absent.
    @XmlElement(name = "UtcTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar utcTime;
    // Boxed, so null means no Rowid element was read.
    @XmlElement(name = "Rowid")
    protected Long rowid;
    @XmlElement(name = "Token")
    protected String token;
    // Both lists are nillable, so null entries are written as xsi:nil elements.
    @XmlElement(name = "Tags", nillable = true)
    protected List<String> tags;
    @XmlElement(name = "KeyValues", nillable = true)
    protected List<FetchedEventKeyValue> keyValues;

    /**
     * Gets the value of the utcTime property.
     */
    public XMLGregorianCalendar getUtcTime() {
        return utcTime;
    }

    /**
     * Gets the value of the rowid property.
     */
    public Long getRowid() {
        return rowid;
    }

    /**
     * Gets the value of the token property.
     */
    public String getToken() {
        return token;
    }

    /**
     * Gets the value of the tags property: the live list, created on first access.
     */
    public List<String> getTags() {
        // Created on first access and returned live, so additions change this event.
        if (tags == null) {
            tags = new ArrayList<String>();
        }
        return this.tags;
    }

    /**
     * Gets the value of the keyValues property: the live list, created on first access.
     */
    public List<FetchedEventKeyValue> getKeyValues() {
        if (keyValues == null) {
            keyValues = new ArrayList<FetchedEventKeyValue>();
        }
        return this.keyValues;
    }

}
