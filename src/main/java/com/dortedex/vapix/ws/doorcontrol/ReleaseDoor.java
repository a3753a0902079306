/*
 * Root element ReleaseDoor with a required Token, an optional PriorityLevel and an optional
 * ReleaseDoorExtension, which JAXB marshals in that order through the fields.
 */
package com.dortedex.vapix.ws.doorcontrol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "token",
        "priorityLevel",
        "extension"
})
@XmlRootElement(name = "ReleaseDoor")
public class ReleaseDoor {

    @XmlElement(name = "Token", required = true)
    protected String token;
    // A null value leaves PriorityLevel out of the XML; any non-null string is written as given.
    @XmlElement(name = "PriorityLevel")
    protected String priorityLevel;
    // Optional nested extension; null omits the Extension element.
    @XmlElement(name = "Extension")
    protected ReleaseDoorExtension extension;

    public String getToken() {
        return token;
    }

    public void setToken(String value) {
        this.token = value;
    }

    public String getPriorityLevel() {
        return priorityLevel;
    }

    public void setPriorityLevel(String value) {
        this.priorityLevel = value;
    }

    public ReleaseDoorExtension getExtension() {
        return extension;
    }

    public void setExtension(ReleaseDoorExtension value) {
        this.extension = value;
    }

}
