/*
 * Empty root element sent as the GetStandAloneMode request; the operation takes no arguments.
 */
package com.dortedex.vapix.ws.connection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "GetStandAloneMode")
public class GetStandAloneMode {

}
