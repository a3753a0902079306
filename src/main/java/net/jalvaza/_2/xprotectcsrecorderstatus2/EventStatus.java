/*
 * Binds a status that names one event by its EventId string. JAXB fills the field directly, and a
 * missing EventId element leaves it null, because required is not enforced unless a schema is set.
 */
package net.jalvaza._2.xprotectcsrecorderstatus2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Status of one event, known by its id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventStatus", propOrder = {
    "eventId"
})
public class EventStatus
    extends StatusBase
{

    @XmlElement(name = "EventId", required = true)
    protected String eventId;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String value) {
        this.eventId = value;
    }

}
