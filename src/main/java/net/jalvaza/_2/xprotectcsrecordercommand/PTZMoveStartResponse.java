/*
 * JAXB binding for the empty PTZMoveStartResponse root element; an instance holds no values, only
 * marks the element.
 */
package net.jalvaza._2.xprotectcsrecordercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "PTZMoveStartResponse")
public class PTZMoveStartResponse {
}
