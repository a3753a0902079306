/*
 * Root element with no fields. It marshals to an empty EnableCredentialResponse element and
 * unmarshals to a stateless instance.
 */
package org.pellatec.ver10.accesscontrol.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "EnableCredentialResponse")
public class EnableCredentialResponse {
}
