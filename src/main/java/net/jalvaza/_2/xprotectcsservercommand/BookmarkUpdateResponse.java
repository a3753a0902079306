package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the root wrapper for the update reply. It carries the bookmark as the server returned
 * it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "bookmarkUpdateResult"
})
@XmlRootElement(name = "BookmarkUpdateResponse")
public class BookmarkUpdateResponse {

    // This stays null when the reply has no BookmarkUpdateResult element. Callers should not
    // assume the update echoed a bookmark back.
    @XmlElement(name = "BookmarkUpdateResult")
    protected Bookmark bookmarkUpdateResult;

    /**
     * Gets the value of the bookmarkUpdateResult property.
     * 
     * @return
     *     possible object is
     *     {@link Bookmark }
     *     
     */
    public Bookmark getBookmarkUpdateResult() {
        return bookmarkUpdateResult;
    }

    /**
     * Sets the value of the bookmarkUpdateResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Bookmark }
     *     
     */
    public void setBookmarkUpdateResult(Bookmark value) {
        this.bookmarkUpdateResult = value;
    }

}
