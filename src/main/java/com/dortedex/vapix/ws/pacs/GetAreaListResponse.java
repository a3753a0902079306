/*
 * Maps the GetAreaListResponse root element: an optional NextStartReference string followed by any
 * number of Area elements, filled straight into the fields by JAXB.
 */
package com.dortedex.vapix.ws.pacs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "nextStartReference",
    "area"
})
@XmlRootElement(name = "GetAreaListResponse")
public class GetAreaListResponse {

    @XmlElement(name = "NextStartReference")
    protected String nextStartReference;
    // Can be null when nothing has created it, so read it through getArea rather than the field.
    @XmlElement(name = "Area")
    protected List<Area> area;

    
    public String getNextStartReference() {
        return nextStartReference;
    }

    
    public void setNextStartReference(String value) {
        this.nextStartReference = value;
    }

    
    // Creates the list lazily, so it never returns null; an empty list means the response carried
    // no Area elements.
    public List<Area> getArea() {
        if (area == null) {
            area = new ArrayList<Area>();
        }
        return this.area;
    }

}
