package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class anonymous complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "bookmarkCreateResult"
})
@XmlRootElement(name = "BookmarkCreateResponse")
public class BookmarkCreateResponse {

    // Null means no result element; a wrapper with isNil() true means the server returned nil.
    @XmlElementRef(name = "BookmarkCreateResult", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
    protected JAXBElement<Bookmark> bookmarkCreateResult;

    /**
     * Gets the value of the bookmarkCreateResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Bookmark }{@code >}
     *     
     */
    public JAXBElement<Bookmark> getBookmarkCreateResult() {
        return bookmarkCreateResult;
    }

    /**
     * Sets the value of the bookmarkCreateResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Bookmark }{@code >}
     *     
     */
    public void setBookmarkCreateResult(JAXBElement<Bookmark> value) {
        this.bookmarkCreateResult = value;
    }

}
