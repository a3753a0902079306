package org.pellatec.ver10.schedule.wsdl;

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
 * A schedule: the periods in which it is active, and the exceptions to them, both in
 * iCalendar form.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Schedule", propOrder = {
    "scheduleDefinition",
    "exceptionScheduleDefinition",
    "any"
})
public class Schedule
    extends ScheduleInfo
{

    // Required only in the generated schema. The setter takes null, and nothing here checks that a
    // definition is set before marshalling.
    @XmlElement(name = "ScheduleDefinition", required = true)
    protected String scheduleDefinition;

    @XmlElement(name = "ExceptionScheduleDefinition")
    protected String exceptionScheduleDefinition;

    // With lax, an extension element whose name the context binds comes back as that class, not as
    // a DOM element. Adding a class to the context therefore changes what this list holds.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public String getScheduleDefinition() {
        return scheduleDefinition;
    }

    public void setScheduleDefinition(String value) {
        this.scheduleDefinition = value;
    }

    public String getExceptionScheduleDefinition() {
        return exceptionScheduleDefinition;
    }

    public void setExceptionScheduleDefinition(String value) {
        this.exceptionScheduleDefinition = value;
    }

    /**
     * Elements of the open content, as JAXB objects where the context knows them and as DOM
     * elements otherwise. The live list is returned.
     */
    public List<Object> getAny() {
        // JAXB leaves the field null when no extension element arrived. There is no setter, so
        // callers add to the list made here.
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
