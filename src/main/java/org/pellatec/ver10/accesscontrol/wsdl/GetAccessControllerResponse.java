/*
 * Maps the GetAccessControllerResponse XML element through JAXB field access to a single repeated
 * AccessController element.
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
@XmlType(name = "", propOrder = { "accessController" })
@XmlRootElement(name = "GetAccessControllerResponse")
public class GetAccessControllerResponse {

	@XmlElement(name = "AccessController")
	protected List<AccessController> accessController;

	// Returns the backing list, creating an empty one while the field is still null; entries are
	// marshalled in list order.
	public List<AccessController> getAccessController() {
		if (accessController == null) {
			accessController = new ArrayList<AccessController>();
		}
		return this.accessController;
	}

}
