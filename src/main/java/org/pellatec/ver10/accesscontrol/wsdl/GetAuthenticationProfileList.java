/*
 * Maps the GetAuthenticationProfileList XML element through JAXB field access, carrying an
 * optional Limit followed by an optional StartReference.
 */
package org.pellatec.ver10.accesscontrol.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "limit", "startReference" })
@XmlRootElement(name = "GetAuthenticationProfileList")
public class GetAuthenticationProfileList {

	// Integer rather than int, so leaving it null omits the Limit element instead of writing zero.
	@XmlElement(name = "Limit")
	protected Integer limit;
	// When this is null the StartReference element is not written.
	@XmlElement(name = "StartReference")
	protected String startReference;

	public Integer getLimit() {
		return limit;
	}

	public void setLimit(Integer value) {
		this.limit = value;
	}

	public String getStartReference() {
		return startReference;
	}

	public void setStartReference(String value) {
		this.startReference = value;
	}

}
