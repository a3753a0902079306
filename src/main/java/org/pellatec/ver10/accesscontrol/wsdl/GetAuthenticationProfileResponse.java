/*
 * Maps the GetAuthenticationProfileResponse XML element through JAXB field access to any number of
 * AuthenticationProfile entries.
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
@XmlType(name = "", propOrder = { "authenticationProfile" })
@XmlRootElement(name = "GetAuthenticationProfileResponse")
public class GetAuthenticationProfileResponse {

	// Each entry becomes one AuthenticationProfile element, in list order.
	@XmlElement(name = "AuthenticationProfile")
	protected List<AuthenticationProfile> authenticationProfile;

	// Never returns null: an empty ArrayList is created on the first call, and that same list is
	// returned afterwards so callers can fill it.
	public List<AuthenticationProfile> getAuthenticationProfile() {
		if (authenticationProfile == null) {
			authenticationProfile = new ArrayList<AuthenticationProfile>();
		}
		return this.authenticationProfile;
	}

}
