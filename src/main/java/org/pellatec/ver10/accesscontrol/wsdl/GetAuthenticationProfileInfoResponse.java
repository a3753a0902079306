/*
 * Maps the GetAuthenticationProfileInfoResponse XML element through JAXB field access to any
 * number of AuthenticationProfileInfo entries.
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
@XmlType(name = "", propOrder = { "authenticationProfileInfo" })
@XmlRootElement(name = "GetAuthenticationProfileInfoResponse")
public class GetAuthenticationProfileInfoResponse {

	// One AuthenticationProfileInfo element is written for each list entry, in list order, and
	// none for an empty list.
	@XmlElement(name = "AuthenticationProfileInfo")
	protected List<AuthenticationProfileInfo> authenticationProfileInfo;

	// Creates the list lazily and returns the backing instance, so callers append entries
	// directly; there is no setter.
	public List<AuthenticationProfileInfo> getAuthenticationProfileInfo() {
		if (authenticationProfileInfo == null) {
			authenticationProfileInfo = new ArrayList<AuthenticationProfileInfo>();
		}
		return this.authenticationProfileInfo;
	}

}
