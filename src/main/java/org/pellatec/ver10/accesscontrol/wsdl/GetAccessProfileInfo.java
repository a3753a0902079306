/*
 * Maps the GetAccessProfileInfo XML element through JAXB field access to a list of Token strings.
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
@XmlRootElement(name = "GetAccessProfileInfo")
public class GetAccessProfileInfo {

	// Nothing in this class checks that at least one token is present, despite the required flag.
	@XmlElement(name = "Token", required = true)
	protected List<String> token;

	// Never returns null, because an empty ArrayList is stored on the first call and then reused.
	public List<String> getToken() {
		if (token == null) {
			token = new ArrayList<String>();
		}
		return this.token;
	}

}
