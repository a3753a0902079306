/**
 * Puts this package's elements in the service namespace and namespace-qualifies local elements
 * too, matching the port's targetNamespace.
 */
@XmlSchema(namespace = "http://www.dortedex.com/vapix/ws/user", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dortedex.vapix.ws.user;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
