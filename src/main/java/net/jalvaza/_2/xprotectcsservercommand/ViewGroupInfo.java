/*
 * Holds one view group record that JAXB maps onto the ViewGroupInfo XML type by reading and
 * writing the protected fields directly, not through the accessors. The getters and setters only
 * store and return references, with no checks or defaults, so a field stays null when its element
 * was absent. LastModifiedUser and Name are JAXBElement wrappers, so each can carry its own
 * element name and a nil marker.
 */
package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * propOrder sets the element order in written XML and must name every mapped field, so a new or
 * renamed field needs an entry here too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ViewGroupInfo", propOrder = {
    "id",
    "lastModifiedTime",
    "lastModifiedUser",
    "name",
    "readOnly",
    "viewGroupType"
})
public class ViewGroupInfo {

    @XmlElement(name = "Id")
    protected String id;
    // Bound to xs:dateTime; the XMLGregorianCalendar keeps the time zone offset, or the lack of
    // one, as the XML gave it.
    @XmlElement(name = "LastModifiedTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastModifiedTime;
    // required is false, so a null field means no LastModifiedUser element is written. When
    // marshalling, the name comes from the JAXBElement itself, so a value set here should carry
    // this namespace and local name.
    @XmlElementRef(name = "LastModifiedUser", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
    protected JAXBElement<String> lastModifiedUser;
    @XmlElementRef(name = "Name", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
    protected JAXBElement<String> name;
    @XmlElement(name = "ReadOnly")
    protected Boolean readOnly;
    @XmlElement(name = "ViewGroupType")
    @XmlSchemaType(name = "string")
    protected ViewGroupType viewGroupType;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public XMLGregorianCalendar getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(XMLGregorianCalendar value) {
        this.lastModifiedTime = value;
    }

    public JAXBElement<String> getLastModifiedUser() {
        return lastModifiedUser;
    }

    public void setLastModifiedUser(JAXBElement<String> value) {
        this.lastModifiedUser = value;
    }

    public JAXBElement<String> getName() {
        return name;
    }

    public void setName(JAXBElement<String> value) {
        this.name = value;
    }

    // Returns the boxed value, which is null when ReadOnly was absent, so unboxing it straight
    // into a boolean throws NullPointerException.
    public Boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(Boolean value) {
        this.readOnly = value;
    }

    public ViewGroupType getViewGroupType() {
        return viewGroupType;
    }

    public void setViewGroupType(ViewGroupType value) {
        this.viewGroupType = value;
    }

}
