/*
 * RemovePriorityConfigurationResponse is a root element with no fields; it maps to an element with
 * no content.
 */
package com.dortedex.vapix.ws.doorcontrol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "RemovePriorityConfigurationResponse")
public class RemovePriorityConfigurationResponse {


}
