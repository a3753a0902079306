/**
 * Maps all of this package's JAXB elements to one namespace, with local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.dortedex.com/vapix/ws/pacs", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dortedex.vapix.ws.pacs;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
