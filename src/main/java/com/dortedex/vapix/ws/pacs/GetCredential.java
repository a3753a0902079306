/*
 * Maps the GetCredential root element, which carries a list of Token strings marked required on
 * the element annotation.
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
@XmlRootElement(name = "GetCredential")
public class GetCredential {

    @XmlElement(name = "Token", required = true)
    protected List<String> token;

    
    // Returns the live list and creates it when null; callers fill it with add, since there is no
    // setter.
    public List<String> getToken() {
        if (token == null) {
            token = new ArrayList<String>();
        }
        return this.token;
    }

}
