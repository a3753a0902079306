/**
 * Types of the door control service. Every element of the package is qualified by this
 * namespace.
 */
@XmlSchema(namespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl", elementFormDefault = XmlNsForm.QUALIFIED)
package org.pellatec.ver10.doorcontrol.wsdl;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
