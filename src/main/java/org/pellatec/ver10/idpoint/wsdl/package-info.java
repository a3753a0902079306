/**
 * Puts every element bound in this package in the service namespace, namespace-qualified.
 */
@XmlSchema(namespace = "http://www.pellatec.org/ver10/idpoint/wsdl", elementFormDefault = XmlNsForm.QUALIFIED)
package org.pellatec.ver10.idpoint.wsdl;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
