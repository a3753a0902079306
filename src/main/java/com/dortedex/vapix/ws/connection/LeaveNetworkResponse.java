/*
 * Empty root element returned by LeaveNetwork; receiving it only shows that the call completed.
 */
package com.dortedex.vapix.ws.connection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "LeaveNetworkResponse")
public class LeaveNetworkResponse {

}
