/*
 * JAXB binding for the empty PTZMoveHomeResponse root element; unmarshalling it yields an object
 * with nothing to read.
 */
package net.jalvaza._2.xprotectcsrecordercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "PTZMoveHomeResponse")
public class PTZMoveHomeResponse {
}
