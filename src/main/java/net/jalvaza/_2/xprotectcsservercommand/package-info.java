/**
 * All JAXB types here share one namespace and qualify their elements.
 */
@XmlSchema(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", elementFormDefault = XmlNsForm.QUALIFIED)
package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
