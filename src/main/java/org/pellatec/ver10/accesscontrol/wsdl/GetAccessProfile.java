/*
 * Maps the GetAccessProfile XML element through JAXB field access to a list of Token strings.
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
@XmlRootElement(name = "GetAccessProfile")
public class GetAccessProfile {

	// The required flag is a binding marker only; an empty list is accepted here and writes no
	// Token elements.
	@XmlElement(name = "Token", required = true)
	protected List<String> token;

	// Returns the list itself, creating it when null, so callers fill tokens in place.
	public List<String> getToken() {
		if (token == null) {
			token = new ArrayList<String>();
		}
		return this.token;
	}

}
