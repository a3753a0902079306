/*
 * Maps the GetArea XML element through JAXB field access to a list of Token strings.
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
@XmlRootElement(name = "GetArea")
public class GetArea {

	// An empty list marshals to no Token elements, since the required flag is not enforced here.
	@XmlElement(name = "Token", required = true)
	protected List<String> token;

	// Lazily creates the list and returns it directly, so callers add tokens to it.
	public List<String> getToken() {
		if (token == null) {
			token = new ArrayList<String>();
		}
		return this.token;
	}

}
