/*
 * Maps the GetAccessControllerListResponse XML element through JAXB field access. It holds an
 * optional NextStartReference string, then any number of AccessController entries kept in document
 * order.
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
@XmlType(name = "", propOrder = { "nextStartReference", "accessController" })
@XmlRootElement(name = "GetAccessControllerListResponse")
public class GetAccessControllerListResponse {

	// When this is null the element is left out; it is set independently of the entry list below.
	@XmlElement(name = "NextStartReference")
	protected String nextStartReference;
	@XmlElement(name = "AccessController")
	protected List<AccessController> accessController;

	public String getNextStartReference() {
		return nextStartReference;
	}

	public void setNextStartReference(String value) {
		this.nextStartReference = value;
	}

	// Lazily creates the list so the result is never null, and returns the backing list so callers
	// append AccessController entries in place.
	public List<AccessController> getAccessController() {
		if (accessController == null) {
			accessController = new ArrayList<AccessController>();
		}
		return this.accessController;
	}

}
