/**
 * Puts every class in this package into the connection namespace, with namespace-qualified element
 * names.
 */
@XmlSchema(namespace = "http://www.dortedex.com/vapix/ws/connection", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dortedex.vapix.ws.connection;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
