/*
 * Maps the GetAccessProfileResponse XML element through JAXB field access to any number of
 * AccessProfile entries.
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
@XmlType(name = "", propOrder = { "accessProfile" })
@XmlRootElement(name = "GetAccessProfileResponse")
public class GetAccessProfileResponse {

	@XmlElement(name = "AccessProfile")
	protected List<AccessProfile> accessProfile;

	// Returns the backing list, creating it lazily so it is never null; AccessProfile entries are
	// written in the order they appear.
	public List<AccessProfile> getAccessProfile() {
		if (accessProfile == null) {
			accessProfile = new ArrayList<AccessProfile>();
		}
		return this.accessProfile;
	}

}
