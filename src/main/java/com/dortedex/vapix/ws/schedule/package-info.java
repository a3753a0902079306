/**
 * Every local element in this package is qualified by this namespace.
 */
@XmlSchema(namespace = "http://www.dortedex.com/vapix/ws/schedule", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dortedex.vapix.ws.schedule;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
