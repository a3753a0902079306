/*
 * Empty JAXB root element RemoveAccessControllerConfigurationResponse; having no fields, it
 * marshals to an element with no children.
 */
package com.dortedex.vapix.ws.pacs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "RemoveAccessControllerConfigurationResponse")
public class RemoveAccessControllerConfigurationResponse {


}
