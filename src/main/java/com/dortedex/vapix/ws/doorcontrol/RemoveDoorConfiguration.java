/*
 * Root element RemoveDoorConfiguration whose only content is a repeated Token string, read and
 * written through the field.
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
@XmlRootElement(name = "RemoveDoorConfiguration")
public class RemoveDoorConfiguration {

    @XmlElement(name = "Token", required = true)
    protected List<String> token;

    // Lazy getter that returns the backing list itself; an empty list marshals with no Token
    // elements.
    public List<String> getToken() {
        if (token == null) {
            token = new ArrayList<String>();
        }
        return this.token;
    }

}
