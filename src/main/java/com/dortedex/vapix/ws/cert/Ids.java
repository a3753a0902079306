/*
 * Binds a sequence of Id string elements to a list of certificate ids, in document order.
 */
package com.dortedex.vapix.ws.cert;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of certificate ids.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ids", propOrder = {
    "id"
})
public class Ids {

    @XmlElement(name = "Id")
    protected List<String> id;

    // Returns the live list, created empty on first use; add ids to it, since there is no setter.
    public List<String> getId() {
        if (id == null) {
            id = new ArrayList<String>();
        }
        return this.id;
    }

}
