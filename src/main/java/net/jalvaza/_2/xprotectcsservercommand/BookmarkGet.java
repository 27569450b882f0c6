package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for the BookmarkGet call. With FIELD access, JAXB binds these fields directly,
 * and propOrder fixes their order in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "token",
		"bookmarkId" })
@XmlRootElement(name = "BookmarkGet")
public class BookmarkGet {
	// Wrapped in JAXBElement so that a present-but-nil element can be told apart from an absent
	// one. A plain String field cannot carry that difference.
	@XmlElementRef(name = "token", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
	protected JAXBElement<String> token;
	// A plain String. When this is null, JAXB writes no element at all.
	protected String bookmarkId;

	/**
	 * Gets the value of the token property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }
	 *         {@code >}
	 * 
	 */
	public JAXBElement<String> getToken() {
		return token;
	}

	/**
	 * Sets the value of the token property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }
	 *            {@code >}
	 * 
	 */
	public void setToken(JAXBElement<String> value) {
		this.token = value;
	}

	/**
	 * Gets the value of the bookmarkId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBookmarkId() {
		return bookmarkId;
	}

	/**
	 * Sets the value of the bookmarkId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBookmarkId(String value) {
		this.bookmarkId = value;
	}

}
