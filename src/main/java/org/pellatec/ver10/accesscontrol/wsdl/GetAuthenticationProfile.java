/*
 * Maps the GetAuthenticationProfile XML element through JAXB field access to a list of Token
 * strings.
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
@XmlType(name = "", propOrder = { "token" })
@XmlRootElement(name = "GetAuthenticationProfile")
public class GetAuthenticationProfile {

	// The required flag marks the binding only; this class does not reject an empty token list.
	@XmlElement(name = "Token", required = true)
	protected List<String> token;

	// Stores an empty ArrayList on the first call and returns the backing list, so callers add
	// tokens in place.
	public List<String> getToken() {
		if (token == null) {
			token = new ArrayList<String>();
		}
		return this.token;
	}

}
