/*
 * Binds the AuthenticationProfile XML type, extending AuthenticationProfileInfoBase with schedule
 * strings, IdFactor entries and an optional extension. These are written in that order after the
 * inherited elements. Lists are exposed only as lazily created live lists.
 */
package org.pellatec.ver10.accesscontrol.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthenticationProfile", propOrder = {
    "schedule",
    "idFactor",
    "extension"
})
public class AuthenticationProfile extends AuthenticationProfileInfoBase {

    @XmlElement(name = "Schedule")
    protected List<String> schedule;
    @XmlElement(name = "IdFactor")
    protected List<IdFactor> idFactor;
    @XmlElement(name = "Extension")
    protected AuthenticationProfileExtension extension;

    public List<String> getSchedule() {
        if (schedule == null) {
            schedule = new ArrayList<>();
        }
        return this.schedule;
    }

    // List order is the order in which IdFactor elements are read and written.
    public List<IdFactor> getIdFactor() {
        if (idFactor == null) {
            idFactor = new ArrayList<>();
        }
        return this.idFactor;
    }

    // Null when no Extension element was read or set, and the element is then left out on marshal.
    public AuthenticationProfileExtension getExtension() {
        return extension;
    }

    public void setExtension(AuthenticationProfileExtension value) {
        this.extension = value;
    }
}
