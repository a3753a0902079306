/**
 * Puts every XML element of this package's classes, including nested ones, in the AxisIo
 * namespace.
 */
@XmlSchema(namespace = "http://www.dortedex.com/vapix/ws/AxisIo", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dortedex.vapix.ws.axisio;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
