/*
 * Maps the GetAccessControllerInfoListResponse XML element to an object through JAXB field access.
 * It holds an optional NextStartReference string followed by any number of AccessControllerInfo
 * entries, and callers reach the entries only through a lazily created list.
 */
package org.pellatec.ver10.accesscontrol.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name makes this an anonymous type declared inside its root element, and propOrder
 * writes NextStartReference before the entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "nextStartReference", "accessControllerInfo" })
@XmlRootElement(name = "GetAccessControllerInfoListResponse")
public class GetAccessControllerInfoListResponse {

	@XmlElement(name = "NextStartReference")
	protected String nextStartReference;
	@XmlElement(name = "AccessControllerInfo")
	protected List<AccessControllerInfo> accessControllerInfo;

	public String getNextStartReference() {
		return nextStartReference;
	}

	public void setNextStartReference(String value) {
		this.nextStartReference = value;
	}

	// Returns the backing list itself rather than a copy, creating an empty ArrayList on the first
	// call so the result is never null; with no setter, adding to this list is the only way to
	// supply entries.
	public List<AccessControllerInfo> getAccessControllerInfo() {
		if (accessControllerInfo == null) {
			accessControllerInfo = new ArrayList<AccessControllerInfo>();
		}
		return this.accessControllerInfo;
	}

}
