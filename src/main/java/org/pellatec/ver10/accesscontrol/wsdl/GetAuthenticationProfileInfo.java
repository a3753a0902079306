/*
 * Maps the GetAuthenticationProfileInfo XML element through JAXB field access to a list of Token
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
@XmlRootElement(name = "GetAuthenticationProfileInfo")
public class GetAuthenticationProfileInfo {

	// The required flag is not checked here, so an empty list simply writes no Token elements.
	@XmlElement(name = "Token", required = true)
	protected List<String> token;

	// Returns the live list and creates it if the field is null, so the result is never null.
	public List<String> getToken() {
		if (token == null) {
			token = new ArrayList<String>();
		}
		return this.token;
	}

}
