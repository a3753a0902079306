/*
 * Binds the OutputTriggerResponse root element for JAXB; the element has no child content, so
 * instances carry no data.
 */
package net.jalvaza._2.xprotectcsrecordercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "OutputTriggerResponse")
public class OutputTriggerResponse {
}
