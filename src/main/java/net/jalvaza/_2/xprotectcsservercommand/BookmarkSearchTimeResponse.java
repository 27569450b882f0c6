/*
 * Carries the reply to a time-based bookmark search as the root element
 * BookmarkSearchTimeResponse. Its one optional child wraps an ArrayOfBookmark and has the same
 * shape as the search-from-bookmark reply.
 */
package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "bookmarkSearchTimeResult" })
@XmlRootElement(name = "BookmarkSearchTimeResponse")
public class BookmarkSearchTimeResponse {
	// The getter hands back this wrapper itself and not the list, so callers reach the bookmarks
	// through getValue after checking for null.
	@XmlElementRef(name = "BookmarkSearchTimeResult", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
	protected JAXBElement<ArrayOfBookmark> bookmarkSearchTimeResult;

	public JAXBElement<ArrayOfBookmark> getBookmarkSearchTimeResult() {
		return bookmarkSearchTimeResult;
	}

	public void setBookmarkSearchTimeResult(JAXBElement<ArrayOfBookmark> value) {
		this.bookmarkSearchTimeResult = value;
	}

}
