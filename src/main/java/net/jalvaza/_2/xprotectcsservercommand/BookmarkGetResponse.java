package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly, so getters and setters run no logic during marshalling. The
 * empty type name makes this an anonymous type that only appears as the root element
 * BookmarkGetResponse.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "bookmarkGetResult"
})
@XmlRootElement(name = "BookmarkGetResponse")
public class BookmarkGetResponse {

    // The element name BookmarkGetResult must match the schema exactly. A missing element leaves
    // this field null, so callers must check before use.
    @XmlElement(name = "BookmarkGetResult")
    protected Bookmark bookmarkGetResult;

    /**
     * Gets the value of the bookmarkGetResult property.
     * 
     * @return
     *     possible object is
     *     {@link Bookmark }
     *     
     */
    public Bookmark getBookmarkGetResult() {
        // This may return null when the response carried no result element.
        return bookmarkGetResult;
    }

    /**
     * Sets the value of the bookmarkGetResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Bookmark }
     *     
     */
    public void setBookmarkGetResult(Bookmark value) {
        this.bookmarkGetResult = value;
    }

}
