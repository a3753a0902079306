/**
 * Puts this package's JAXB elements in the IdPoint namespace, child elements included, unless
 * overridden.
 */
@XmlSchema(namespace = "http://www.dortedex.com/vapix/ws/IdPoint", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dortedex.vapix.ws.idpoint;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
