/**
 * Puts every JAXB element mapped in this package into one namespace, with qualified names.
 */
@XmlSchema(namespace = "http://www.dortedex.com/vapix/ws/EventLogger", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dortedex.vapix.ws.eventlogger;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
