/*
 * Maps the GetAccessControllerInfoResponse XML element through JAXB field access to one repeated
 * AccessControllerInfo element and nothing else.
 */
package org.pellatec.ver10.accesscontrol.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "accessControllerInfo" })
@XmlRootElement(name = "GetAccessControllerInfoResponse")
public class GetAccessControllerInfoResponse {

	@XmlElement(name = "AccessControllerInfo")
	protected List<AccessControllerInfo> accessControllerInfo;

	// Creates an empty list on the first call and returns that same list, so callers add entries
	// to it in place; an empty list marshals to no AccessControllerInfo elements.
	public List<AccessControllerInfo> getAccessControllerInfo() {
		if (accessControllerInfo == null) {
			accessControllerInfo = new ArrayList<AccessControllerInfo>();
		}
		return this.accessControllerInfo;
	}

}
