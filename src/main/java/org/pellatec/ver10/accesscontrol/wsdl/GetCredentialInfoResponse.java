/*
 * Maps the GetCredentialInfoResponse XML element through JAXB field access to any number of
 * CredentialInfo entries.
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
@XmlType(name = "", propOrder = { "credentialInfo" })
@XmlRootElement(name = "GetCredentialInfoResponse")
public class GetCredentialInfoResponse {

	@XmlElement(name = "CredentialInfo")
	protected List<CredentialInfo> credentialInfo;

	// Creates the list on first use and returns the same instance each time, so appended entries
	// are what gets marshalled, in list order.
	public List<CredentialInfo> getCredentialInfo() {
		if (credentialInfo == null) {
			credentialInfo = new ArrayList<CredentialInfo>();
		}
		return this.credentialInfo;
	}

}
