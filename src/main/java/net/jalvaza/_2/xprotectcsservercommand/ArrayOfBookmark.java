package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfBookmark complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfBookmark", propOrder = {
    "bookmark"
})
public class ArrayOfBookmark {

    // nillable keeps null Bookmark entries as xsi:nil elements.
    @XmlElement(name = "Bookmark", nillable = true)
    protected List<Bookmark> bookmark;

    /**
     * Gets the value of the bookmark property: the live list, created on first access.
     */
    public List<Bookmark> getBookmark() {
        // Created lazily, so a message with no Bookmark elements still yields an empty list, not
        // null.
        if (bookmark == null) {
            bookmark = new ArrayList<Bookmark>();
        }
        return this.bookmark;
    }

}
