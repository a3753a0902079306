/*
 * RemoveDoorScheduleConfigurationResponse is a root element with no fields, so its XML form is an
 * element with no content.
 */
package com.dortedex.vapix.ws.doorcontrol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "RemoveDoorScheduleConfigurationResponse")
public class RemoveDoorScheduleConfigurationResponse {


}
