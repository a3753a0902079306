/**
 * Types shared by the access control services. Every element of the package is qualified by
 * this namespace.
 */
@XmlSchema(namespace = "http://www.pellatec.org/ver10/pacs", elementFormDefault = XmlNsForm.QUALIFIED)
package org.pellatec.ver10.pacs;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
