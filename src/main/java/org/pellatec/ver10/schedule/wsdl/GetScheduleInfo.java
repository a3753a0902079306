/*
 * Request body asking for schedule summaries by token; Token may repeat any number of times,
 * including none.
 */
package org.pellatec.ver10.schedule.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper element of the GetScheduleInfo message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "token"
})
@XmlRootElement(name = "GetScheduleInfo")
public class GetScheduleInfo {

    @XmlElement(name = "Token")
    protected List<String> token;

    // Lazily creates the list and returns the live instance; tokens are added to it directly,
    // since there is no setter.
    public List<String> getToken() {
        if (token == null) {
            token = new ArrayList<String>();
        }
        return this.token;
    }

}
