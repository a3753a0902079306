/*
 * Maps the GetAccessPoint XML element through JAXB field access to a list of Token strings.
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
@XmlRootElement(name = "GetAccessPoint")
public class GetAccessPoint {

	// The required flag only marks the binding, and nothing here rejects an empty list, which
	// marshals to no Token elements.
	@XmlElement(name = "Token", required = true)
	protected List<String> token;

	// The result is never null, and tokens are added through the returned list because there is no
	// setter.
	public List<String> getToken() {
		if (token == null) {
			token = new ArrayList<String>();
		}
		return this.token;
	}

}
