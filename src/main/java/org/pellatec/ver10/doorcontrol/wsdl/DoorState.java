package org.pellatec.ver10.doorcontrol.wsdl;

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

/**
 * The state of a door: its mode, and its alarm, fault and warning states where the device
 * reports them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DoorState", propOrder = {
    "alarm",
    "fault",
    "warning",
    "doorMode",
    "any"
})
public class DoorState {

    // Element order in XML follows propOrder: Alarm, Fault, Warning, DoorMode, then open content.
    // Moving the fields changes nothing; editing propOrder does.
    @XmlElement(name = "Alarm")
    protected DoorAlarmState alarm;

    @XmlElement(name = "Fault")
    protected DoorFault fault;

    @XmlElement(name = "Warning")
    protected DoorWarningState warning;

    // The one required element. Alarm, fault and warning stay null when the device leaves them
    // out, so readers must check for null.
    @XmlElement(name = "DoorMode", required = true)
    protected DoorMode doorMode;

    @XmlAnyElement(lax = true)
    protected List<Object> any;

    // Initialized at declaration, so getOtherAttributes never returns null; unmarshalling adds
    // attributes that no field binds.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public DoorAlarmState getAlarm() {
        return alarm;
    }

    public void setAlarm(DoorAlarmState value) {
        this.alarm = value;
    }

    public DoorFault getFault() {
        return fault;
    }

    public void setFault(DoorFault value) {
        this.fault = value;
    }

    public DoorWarningState getWarning() {
        return warning;
    }

    public void setWarning(DoorWarningState value) {
        this.warning = value;
    }

    public DoorMode getDoorMode() {
        return doorMode;
    }

    public void setDoorMode(DoorMode value) {
        this.doorMode = value;
    }

    /**
     * Elements of the open content, as JAXB objects where the context knows them and as DOM
     * elements otherwise. The live list is returned.
     */
    public List<Object> getAny() {
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    /**
     * Attributes that the schema does not name; the live map, never null.
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
