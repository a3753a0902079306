/**
 * Types of the recorder command service. Every element of the package is qualified by this
 * namespace.
 */
@XmlSchema(namespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", elementFormDefault = XmlNsForm.QUALIFIED)
package net.jalvaza._2.xprotectcsrecordercommand;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
