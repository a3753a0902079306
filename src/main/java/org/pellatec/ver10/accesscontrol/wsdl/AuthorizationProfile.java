/*
 * Binds the AuthorizationProfile XML type, extending AuthorizationProfileInfoBase with schedule
 * strings, Rule entries and an optional extension. These are written in that order after the
 * inherited elements.
 */
package org.pellatec.ver10.accesscontrol.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthorizationProfile", propOrder = {
    "schedule",
    "rule",
    "extension"
})
public class AuthorizationProfile extends AuthorizationProfileInfoBase {

    @XmlElement(name = "Schedule")
    protected List<String> schedule;
    @XmlElement(name = "Rule")
    protected List<Rule> rule;
    @XmlElement(name = "Extension")
    protected AuthorizationProfileExtension extension;

    public List<String> getSchedule() {
        if (schedule == null) {
            schedule = new ArrayList<>();
        }
        return this.schedule;
    }

    // Returns the live Rule list, creating it on the first call. Callers add rules to it, as there
    // is no setter.
    public List<Rule> getRule() {
        if (rule == null) {
            rule = new ArrayList<>();
        }
        return this.rule;
    }

    // Null unless an Extension element was read or set.
    public AuthorizationProfileExtension getExtension() {
        return extension;
    }

    public void setExtension(AuthorizationProfileExtension value) {
        this.extension = value;
    }
}
