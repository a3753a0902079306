/*
 * Binds the EventTriggerWithMetadataResponse XML element, an empty reply with no child elements or
 * attributes.
 */
package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access with no fields, so marshalling writes an empty element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "EventTriggerWithMetadataResponse")
public class EventTriggerWithMetadataResponse {


}
