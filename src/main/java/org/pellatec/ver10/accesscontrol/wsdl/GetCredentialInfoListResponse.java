/*
 * Maps the GetCredentialInfoListResponse XML element through JAXB field access. It holds an
 * optional NextStartReference string followed by any number of CredentialInfo entries, and the
 * entries are filled through a lazily created list.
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
@XmlType(name = "", propOrder = { "nextStartReference", "credentialInfo" })
@XmlRootElement(name = "GetCredentialInfoListResponse")
public class GetCredentialInfoListResponse {

	// When this is null the NextStartReference element is left out; it is set separately from the
	// entries.
	@XmlElement(name = "NextStartReference")
	protected String nextStartReference;
	@XmlElement(name = "CredentialInfo")
	protected List<CredentialInfo> credentialInfo;

	public String getNextStartReference() {
		return nextStartReference;
	}

	public void setNextStartReference(String value) {
		this.nextStartReference = value;
	}

	// Returns the backing list, never null, creating an empty ArrayList on the first call; with no
	// setter, callers add CredentialInfo entries to it in place.
	public List<CredentialInfo> getCredentialInfo() {
		if (credentialInfo == null) {
			credentialInfo = new ArrayList<CredentialInfo>();
		}
		return this.credentialInfo;
	}

}
