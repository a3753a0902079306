/*
 * RemoveDoorConfigurationResponse is a root element with no fields; unmarshalling it yields an
 * object with nothing to read.
 */
package com.dortedex.vapix.ws.doorcontrol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "RemoveDoorConfigurationResponse")
public class RemoveDoorConfigurationResponse {


}
