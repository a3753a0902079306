/**
 * Common types of the device services. Every element of the package is qualified by this
 * namespace.
 */
@XmlSchema(namespace = "http://www.pellatec.org/ver10/schema", elementFormDefault = XmlNsForm.QUALIFIED)
package org.pellatec.ver10.schema;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
