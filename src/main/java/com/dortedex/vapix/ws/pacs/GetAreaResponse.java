/*
 * Maps the GetAreaResponse root element, which wraps zero or more Area elements in a single list.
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
    "area"
})
@XmlRootElement(name = "GetAreaResponse")
public class GetAreaResponse {

    @XmlElement(name = "Area")
    protected List<Area> area;

    
    // Creates the list on first use and returns the same live instance, so changes to it go
    // straight into the response.
    public List<Area> getArea() {
        if (area == null) {
            area = new ArrayList<Area>();
        }
        return this.area;
    }

}
