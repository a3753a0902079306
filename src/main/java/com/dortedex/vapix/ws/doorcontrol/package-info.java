/**
 * Sets the DoorControl namespace and qualified element form as package defaults.
 */
@XmlSchema(namespace = "http://www.dortedex.com/vapix/ws/DoorControl", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dortedex.vapix.ws.doorcontrol;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
