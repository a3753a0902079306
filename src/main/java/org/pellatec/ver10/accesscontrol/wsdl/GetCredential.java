/*
 * Maps the GetCredential XML element through JAXB field access to a list of Token strings.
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
@XmlRootElement(name = "GetCredential")
public class GetCredential {

	// Despite the required flag, an empty list is accepted here and yields no Token elements.
	@XmlElement(name = "Token", required = true)
	protected List<String> token;

	// Returns the backing list, creating it when null, so tokens are added in place.
	public List<String> getToken() {
		if (token == null) {
			token = new ArrayList<String>();
		}
		return this.token;
	}

}
