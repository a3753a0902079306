package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the root wrapper for the search-from-bookmark reply. The only element it holds is a list
 * wrapper of bookmarks.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "bookmarkSearchFromBookmarkResult"
})
@XmlRootElement(name = "BookmarkSearchFromBookmarkResponse")
public class BookmarkSearchFromBookmarkResponse {

    // When the element is missing this field stays null. That is a different case from an
    // ArrayOfBookmark with no entries, so callers should handle both.
    @XmlElement(name = "BookmarkSearchFromBookmarkResult")
    protected ArrayOfBookmark bookmarkSearchFromBookmarkResult;

    /**
     * Gets the value of the bookmarkSearchFromBookmarkResult property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfBookmark }
     *     
     */
    public ArrayOfBookmark getBookmarkSearchFromBookmarkResult() {
        // This may be null. An empty result can still come back as a non-null wrapper with no
        // items.
        return bookmarkSearchFromBookmarkResult;
    }

    /**
     * Sets the value of the bookmarkSearchFromBookmarkResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfBookmark }
     *     
     */
    public void setBookmarkSearchFromBookmarkResult(ArrayOfBookmark value) {
        this.bookmarkSearchFromBookmarkResult = value;
    }

}
