/*
 * Wraps the result of a search that starts from a given bookmark as the root element
 * BookmarkSearchFromBookmarkResponse. The single optional child holds an ArrayOfBookmark, so the
 * whole list comes back in one wrapper that JAXB fills through the field.
 */
package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "bookmarkSearchFromBookmarkResult" })
@XmlRootElement(name = "BookmarkSearchFromBookmarkResponse")
public class BookmarkSearchFromBookmarkResponse {
	// Null means the element was absent. An empty ArrayOfBookmark and a nil JAXBElement are
	// separate cases that a caller must handle on its own.
	@XmlElementRef(name = "BookmarkSearchFromBookmarkResult", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
	protected JAXBElement<ArrayOfBookmark> bookmarkSearchFromBookmarkResult;

	public JAXBElement<ArrayOfBookmark> getBookmarkSearchFromBookmarkResult() {
		return bookmarkSearchFromBookmarkResult;
	}

	public void setBookmarkSearchFromBookmarkResult(
			JAXBElement<ArrayOfBookmark> value) {
		this.bookmarkSearchFromBookmarkResult = value;
	}

}
