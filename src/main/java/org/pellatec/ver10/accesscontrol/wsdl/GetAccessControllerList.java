/*
 * Maps the GetAccessControllerList XML element through JAXB field access, carrying an optional
 * Limit and an optional StartReference that are written in that order.
 */
package org.pellatec.ver10.accesscontrol.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "limit", "startReference" })
@XmlRootElement(name = "GetAccessControllerList")
public class GetAccessControllerList {

	// This is an Integer rather than an int, so a null value leaves the Limit element out instead
	// of sending zero.
	@XmlElement(name = "Limit")
	protected Integer limit;
	// When this is null the StartReference element is omitted when the object is marshalled.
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
