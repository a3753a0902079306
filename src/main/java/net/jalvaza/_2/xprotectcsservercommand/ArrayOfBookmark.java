/*
 * Holds the Bookmark elements of one wrapper as a list that JAXB fills through the field. Because
 * the element is nillable, a null entry is written as an element with xsi:nil and read back as
 * null.
 */
package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of bookmarks.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfBookmark", propOrder = {
    "bookmark"
})
public class ArrayOfBookmark {

    @XmlElement(name = "Bookmark", nillable = true)
    protected List<Bookmark> bookmark;

    // Creates the list on the first call and then returns that same live list, so it is never
    // null. There is no setter, so callers add or remove entries through it.
    public List<Bookmark> getBookmark() {
        if (bookmark == null) {
            bookmark = new ArrayList<Bookmark>();
        }
        return this.bookmark;
    }

}
