/*
 * Maps a request root element that holds a list of token strings, one Token element per entry.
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
@XmlRootElement(name = "RemoveAccessController")
public class RemoveAccessController {

    @XmlElement(name = "Token", required = true)
    protected List<String> token;

    // Creates the list on first use and returns the live list, so tokens are added through it; the
    // class has no setter.
    public List<String> getToken() {
        if (token == null) {
            token = new ArrayList<String>();
        }
        return this.token;
    }

}
