/*
 * Maps the GetArea XML root element to an object holding its repeated Token strings, which JAXB
 * reads and writes directly through the field.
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
    "token"
})
@XmlRootElement(name = "GetArea")
public class GetArea {

    @XmlElement(name = "Token", required = true)
    protected List<String> token;

    
    // Creates the list on the first call and returns that live list; with no setter, callers add
    // tokens to it directly.
    public List<String> getToken() {
        if (token == null) {
            token = new ArrayList<String>();
        }
        return this.token;
    }

}
