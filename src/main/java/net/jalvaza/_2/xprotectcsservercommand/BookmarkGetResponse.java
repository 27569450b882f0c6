/*
 * Carries the reply to a bookmark fetch as the root element BookmarkGetResponse, holding at most
 * one Bookmark under BookmarkGetResult. JAXB fills the field directly on unmarshalling.
 */
package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "bookmarkGetResult" })
@XmlRootElement(name = "BookmarkGetResponse")
public class BookmarkGetResponse {
	// Wrapping the Bookmark in a JAXBElement keeps the element name with the value and lets a nil
	// result be told apart from an absent one.
	@XmlElementRef(name = "BookmarkGetResult", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
	protected JAXBElement<Bookmark> bookmarkGetResult;

	public JAXBElement<Bookmark> getBookmarkGetResult() {
		return bookmarkGetResult;
	}

	public void setBookmarkGetResult(JAXBElement<Bookmark> value) {
		this.bookmarkGetResult = value;
	}

}
