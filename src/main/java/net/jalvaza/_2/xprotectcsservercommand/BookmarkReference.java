/*
 * Describes a bookmark reference as an XML complex type with a Reference string followed by a
 * Time, in the order fixed by propOrder. With no root-element annotation it can only be marshalled
 * inside another element, such as the result of BookmarkGetNewReferenceResponse, or through a
 * JAXBElement.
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BookmarkReference", propOrder = { "reference", "time" })
public class BookmarkReference {
	@XmlElementRef(name = "Reference", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
	protected JAXBElement<String> reference;
	// Mapped to xs:dateTime, so the calendar keeps the timezone offset the XML carried, and a null
	// field drops the Time element on output.
	@XmlElement(name = "Time")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar time;

	public JAXBElement<String> getReference() {
		return reference;
	}

	public void setReference(JAXBElement<String> value) {
		this.reference = value;
	}

	public XMLGregorianCalendar getTime() {
		return time;
	}

	public void setTime(XMLGregorianCalendar value) {
		this.time = value;
	}
}
