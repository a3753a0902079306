/**
 * Types of the recorder status service. Every element of the package is qualified by this
 * namespace.
 */
@XmlSchema(namespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", elementFormDefault = XmlNsForm.QUALIFIED)
package net.jalvaza._2.xprotectcsrecorderstatus2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
