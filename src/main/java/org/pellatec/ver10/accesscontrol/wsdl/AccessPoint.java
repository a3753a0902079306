/*
 * Maps the AccessPoint XML type onto fields that JAXB reads and writes directly, because field
 * access is chosen. On marshal its elements follow those of AccessPointInfoBase in propOrder.
 * Unknown child elements are collected last in any, and unknown attributes go in otherAttributes.
 * List properties have no setters: each getter creates an empty list on first use and returns the
 * live list to edit.
 */
package org.pellatec.ver10.accesscontrol.wsdl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPoint", propOrder = {
    "enabled",
    "doorDeviceUUID",
    "idPointDevice",
    "authenticationProfile",
    "attribute",
    "actionArgument",
    "action",
    "any"
})
public class AccessPoint extends AccessPointInfoBase {

    // Primitive, so a missing Enabled element reads as false, and the element is written even when
    // never set.
    @XmlElement(name = "Enabled")
    protected boolean enabled;
    @XmlElement(name = "DoorDeviceUUID")
    protected String doorDeviceUUID;
    @XmlElement(name = "IdPointDevice")
    protected List<IdPointDevice> idPointDevice;
    @XmlElement(name = "AuthenticationProfile")
    protected List<String> authenticationProfile;
    @XmlElement(name = "Attribute")
    protected List<org.pellatec.ver10.pacs.Attribute> attribute;
    @XmlElement(name = "ActionArgument")
    protected List<ActionArgument> actionArgument;
    // required only marks the schema. An absent Action leaves this null unless a schema validates
    // the input.
    @XmlElement(name = "Action", required = true)
    protected String action;
    // lax means an unknown element whose name the JAXBContext knows becomes its bound object. Any
    // other element stays a DOM Element.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<>();

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public String getDoorDeviceUUID() {
        return doorDeviceUUID;
    }

    public void setDoorDeviceUUID(String value) {
        this.doorDeviceUUID = value;
    }

    // Entries are set by adding to the returned list. For example, getIdPointDevice().add(d) on a
    // new object makes d the only IdPointDevice element written.
    public List<IdPointDevice> getIdPointDevice() {
        if (idPointDevice == null) {
            idPointDevice = new ArrayList<>();
        }
        return this.idPointDevice;
    }

    public List<String> getAuthenticationProfile() {
        if (authenticationProfile == null) {
            authenticationProfile = new ArrayList<>();
        }
        return this.authenticationProfile;
    }

    public List<org.pellatec.ver10.pacs.Attribute> getAttribute() {
        if (attribute == null) {
            attribute = new ArrayList<>();
        }
        return this.attribute;
    }

    public List<ActionArgument> getActionArgument() {
        if (actionArgument == null) {
            actionArgument = new ArrayList<>();
        }
        return this.actionArgument;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String value) {
        this.action = value;
    }

    public List<Object> getAny() {
        if (any == null) {
            any = new ArrayList<>();
        }
        return this.any;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
