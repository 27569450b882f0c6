/*
 * Holds the reply to a BookmarkGetNewReference call as the root element
 * BookmarkGetNewReferenceResponse, with one optional child wrapping a BookmarkReference. Because
 * access is FIELD, JAXB reads and writes the field directly, so the getter and setter serve only
 * Java callers.
 */
package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "bookmarkGetNewReferenceResult" })
@XmlRootElement(name = "BookmarkGetNewReferenceResponse")
public class BookmarkGetNewReferenceResponse {

	// A null field leaves the child out when marshalling, while a present JAXBElement can still
	// carry a nil value, so a reader must test both the wrapper and what getValue returns.
	@XmlElementRef(name = "BookmarkGetNewReferenceResult", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
	protected JAXBElement<BookmarkReference> bookmarkGetNewReferenceResult;

	public JAXBElement<BookmarkReference> getBookmarkGetNewReferenceResult() {
		return bookmarkGetNewReferenceResult;
	}

	public void setBookmarkGetNewReferenceResult(
			JAXBElement<BookmarkReference> value) {
		this.bookmarkGetNewReferenceResult = value;
	}

}
