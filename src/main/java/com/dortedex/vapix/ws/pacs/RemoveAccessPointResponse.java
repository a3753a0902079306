/*
 * Empty JAXB root element RemoveAccessPointResponse; with no fields, it marshals to an element
 * without children.
 */
package com.dortedex.vapix.ws.pacs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "RemoveAccessPointResponse")
public class RemoveAccessPointResponse {


}
