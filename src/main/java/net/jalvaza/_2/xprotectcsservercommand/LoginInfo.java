/*
 * Holds what a login returns: the token string, its registration time, an optional TimeDuration
 * lifetime and the TimeToLiveLimited flag. JAXB sets the fields directly, and the setters serve
 * code that builds the object. Accessors store and return values without checks or copies.
 */
package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The result of a login: the token to pass on every later call, when it was registered and how
 * long it lives.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoginInfo", propOrder = {
    "token",
    "registrationTime",
    "timeToLive",
    "timeToLiveLimited"
})
public class LoginInfo {

    // Optional in the schema, so a reply without a Token element leaves this null.
    @XmlElement(name = "Token")
    protected String token;

    @XmlElement(name = "RegistrationTime", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar registrationTime;

    @XmlElement(name = "TimeToLive")
    protected TimeDuration timeToLive;

    // Being primitive, this is false when the element is absent and is always written on
    // marshalling, unlike the nullable fields above.
    @XmlElement(name = "TimeToLiveLimited")
    protected boolean timeToLiveLimited;

    public String getToken() {
        return token;
    }

    public void setToken(String value) {
        this.token = value;
    }

    public XMLGregorianCalendar getRegistrationTime() {
        return registrationTime;
    }

    public void setRegistrationTime(XMLGregorianCalendar value) {
        this.registrationTime = value;
    }

    // Null when the TimeToLive element is absent.
    public TimeDuration getTimeToLive() {
        return timeToLive;
    }

    public void setTimeToLive(TimeDuration value) {
        this.timeToLive = value;
    }

    public boolean isTimeToLiveLimited() {
        return timeToLiveLimited;
    }

    public void setTimeToLiveLimited(boolean value) {
        this.timeToLiveLimited = value;
    }

}
