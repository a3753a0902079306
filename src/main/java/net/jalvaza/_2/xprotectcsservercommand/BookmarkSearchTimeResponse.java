package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the root wrapper for the time-based bookmark search reply. Its layout is the same as the
 * search-from-bookmark response, but the element name differs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "bookmarkSearchTimeResult"
})
@XmlRootElement(name = "BookmarkSearchTimeResponse")
public class BookmarkSearchTimeResponse {

    // The name BookmarkSearchTimeResult must match the schema. When the element is absent, the
    // field stays null rather than holding an empty list.
    @XmlElement(name = "BookmarkSearchTimeResult")
    protected ArrayOfBookmark bookmarkSearchTimeResult;

    /**
     * Gets the value of the bookmarkSearchTimeResult property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfBookmark }
     *     
     */
    public ArrayOfBookmark getBookmarkSearchTimeResult() {
        return bookmarkSearchTimeResult;
    }

    /**
     * Sets the value of the bookmarkSearchTimeResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfBookmark }
     *     
     */
    public void setBookmarkSearchTimeResult(ArrayOfBookmark value) {
        this.bookmarkSearchTimeResult = value;
    }

}
