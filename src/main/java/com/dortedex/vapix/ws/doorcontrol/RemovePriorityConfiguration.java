/*
 * Root element RemovePriorityConfiguration holding a repeated Token string element, bound by JAXB
 * through the field.
 */
package com.dortedex.vapix.ws.doorcontrol;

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
@XmlRootElement(name = "RemovePriorityConfiguration")
public class RemovePriorityConfiguration {

    @XmlElement(name = "Token", required = true)
    protected List<String> token;

    // Lazy getter that returns the live list; tokens added to it are what the marshaller writes,
    // in list order.
    public List<String> getToken() {
        if (token == null) {
            token = new ArrayList<String>();
        }
        return this.token;
    }

}
