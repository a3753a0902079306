/**
 * Puts every class in this package into the Config namespace and requires namespace-qualified
 * element names.
 */
@XmlSchema(namespace = "http://www.dortedex.com/vapix/ws/Config", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dortedex.vapix.ws.config;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
