/*
 * Root element GetPriorityConfiguration whose only content is a repeated Token string element,
 * which JAXB reads and writes straight through the field.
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
@XmlRootElement(name = "GetPriorityConfiguration")
public class GetPriorityConfiguration {

    @XmlElement(name = "Token", required = true)
    protected List<String> token;

    // Creates the list on the first call and returns that same instance, so callers add tokens to
    // it directly because there is no setter; an empty list marshals with no Token elements.
    public List<String> getToken() {
        if (token == null) {
            token = new ArrayList<String>();
        }
        return this.token;
    }

}
