/**
 * Sets the JAXB default namespace for this package's classes and requires qualified local
 * elements.
 */
@XmlSchema(namespace = "http://www.pellatec.org/ver10/user/wsdl", elementFormDefault = XmlNsForm.QUALIFIED)
package org.pellatec.ver10.user.wsdl;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
