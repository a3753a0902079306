/*
 * Maps the GetAccessPointResponse XML element through JAXB field access to any number of
 * AccessPoint entries.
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
@XmlType(name = "", propOrder = { "accessPoint" })
@XmlRootElement(name = "GetAccessPointResponse")
public class GetAccessPointResponse {

	@XmlElement(name = "AccessPoint")
	protected List<AccessPoint> accessPoint;

	// Creates the list on first use and hands back the same instance, so changes to it are what
	// gets marshalled.
	public List<AccessPoint> getAccessPoint() {
		if (accessPoint == null) {
			accessPoint = new ArrayList<AccessPoint>();
		}
		return this.accessPoint;
	}

}
