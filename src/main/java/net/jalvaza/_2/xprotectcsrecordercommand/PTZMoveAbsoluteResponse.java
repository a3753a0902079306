/*
 * Binds the PTZMoveAbsoluteResponse root element for JAXB; with no fields, an instance stands only
 * for the element's presence in a reply.
 */
package net.jalvaza._2.xprotectcsrecordercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "PTZMoveAbsoluteResponse")
public class PTZMoveAbsoluteResponse {
}
