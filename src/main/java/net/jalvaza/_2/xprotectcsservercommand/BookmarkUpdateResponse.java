/*
 * Carries the reply to a bookmark update as the root element BookmarkUpdateResponse, returning at
 * most one Bookmark under BookmarkUpdateResult, which JAXB reads and writes through the field.
 */
package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "bookmarkUpdateResult" })
@XmlRootElement(name = "BookmarkUpdateResponse")
public class BookmarkUpdateResponse {

	// The setter stores the given wrapper as it is, and passing null removes the result element
	// from marshalled output.
	@XmlElementRef(name = "BookmarkUpdateResult", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
	protected JAXBElement<Bookmark> bookmarkUpdateResult;

	public JAXBElement<Bookmark> getBookmarkUpdateResult() {
		return bookmarkUpdateResult;
	}

	public void setBookmarkUpdateResult(JAXBElement<Bookmark> value) {
		this.bookmarkUpdateResult = value;
	}

}
