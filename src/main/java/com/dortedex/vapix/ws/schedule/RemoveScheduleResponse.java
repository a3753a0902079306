/*
 * Defines a JAXB root element that holds no fields or data.
 */
package com.dortedex.vapix.ws.schedule;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Instances marshal to an empty RemoveScheduleResponse element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "RemoveScheduleResponse")
public class RemoveScheduleResponse {
}
