/*
 * Root element RemoveDoorScheduleConfiguration carrying one or more Token strings in a list that
 * JAXB fills and reads through the field.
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
@XmlRootElement(name = "RemoveDoorScheduleConfiguration")
public class RemoveDoorScheduleConfiguration {

    @XmlElement(name = "Token", required = true)
    protected List<String> token;

    // Creates the list on the first call and returns that same instance; there is no setter, so
    // callers replace contents through the list.
    public List<String> getToken() {
        if (token == null) {
            token = new ArrayList<String>();
        }
        return this.token;
    }

}
