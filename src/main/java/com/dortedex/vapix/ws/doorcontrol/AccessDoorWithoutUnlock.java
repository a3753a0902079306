/*
 * Builds the AccessDoorWithoutUnlock request body: a token plus optional timing overrides and an
 * extension, marshalled as child elements in the propOrder sequence. Every field is an object
 * type, so any field left null is omitted from the XML instead of being sent with a default.
 */
package com.dortedex.vapix.ws.doorcontrol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.Duration;

/**
 * Wrapper element of the AccessDoorWithoutUnlock message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "token",
    "useExtendedTime",
    "accessTime",
    "openTooLongTime",
    "preAlarmTime",
    "extension"
})
@XmlRootElement(name = "AccessDoorWithoutUnlock")
public class AccessDoorWithoutUnlock {

    @XmlElement(name = "Token")
    protected String token;

    // A Boolean rather than boolean, so null can mean the element is absent, which is distinct
    // from false.
    @XmlElement(name = "UseExtendedTime")
    protected Boolean useExtendedTime;

    // Uses javax.xml.datatype.Duration, which maps to xs:duration text such as PT10S; instances
    // come from a DatatypeFactory.
    @XmlElement(name = "AccessTime")
    protected Duration accessTime;

    @XmlElement(name = "OpenTooLongTime")
    protected Duration openTooLongTime;

    @XmlElement(name = "PreAlarmTime")
    protected Duration preAlarmTime;

    // Optional extension element whose content stays open; see AccessDoorWithoutUnlockExtension.
    @XmlElement(name = "Extension")
    protected AccessDoorWithoutUnlockExtension extension;

    public String getToken() {
        return token;
    }

    public void setToken(String value) {
        this.token = value;
    }

    // JAXB names Boolean getters with an is prefix; this one may return null.
    public Boolean isUseExtendedTime() {
        return useExtendedTime;
    }

    public void setUseExtendedTime(Boolean value) {
        this.useExtendedTime = value;
    }

    public Duration getAccessTime() {
        return accessTime;
    }

    public void setAccessTime(Duration value) {
        this.accessTime = value;
    }

    public Duration getOpenTooLongTime() {
        return openTooLongTime;
    }

    public void setOpenTooLongTime(Duration value) {
        this.openTooLongTime = value;
    }

    public Duration getPreAlarmTime() {
        return preAlarmTime;
    }

    public void setPreAlarmTime(Duration value) {
        this.preAlarmTime = value;
    }

    public AccessDoorWithoutUnlockExtension getExtension() {
        return extension;
    }

    public void setExtension(AccessDoorWithoutUnlockExtension value) {
        this.extension = value;
    }

}
