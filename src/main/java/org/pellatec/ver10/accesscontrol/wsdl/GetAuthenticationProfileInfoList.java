/*
 * Maps the GetAuthenticationProfileInfoList XML element through JAXB field access, with an
 * optional Limit written before an optional StartReference.
 */
package org.pellatec.ver10.accesscontrol.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name binds this class to an anonymous type inside its root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "limit", "startReference" })
@XmlRootElement(name = "GetAuthenticationProfileInfoList")
public class GetAuthenticationProfileInfoList {

	// Boxed so that null omits the element; an int field would always send a value, zero by
	// default.
	@XmlElement(name = "Limit")
	protected Integer limit;
	// A null value leaves StartReference out of the marshalled XML.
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
