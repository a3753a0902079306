/**
 * Places this package's XML elements in the EventLoggerConfig namespace and requires child
 * elements to be namespace-qualified.
 */
@XmlSchema(namespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dortedex.vapix.ws.eventloggerconfig;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
