/*
 * Maps the GetAccessProfileInfoList XML element through JAXB field access, carrying an optional
 * Limit followed by an optional StartReference.
 */
package org.pellatec.ver10.accesscontrol.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "limit", "startReference" })
@XmlRootElement(name = "GetAccessProfileInfoList")
public class GetAccessProfileInfoList {

	// Boxed Integer, so null means the Limit element is omitted rather than written as zero.
	@XmlElement(name = "Limit")
	protected Integer limit;
	// A null value omits StartReference when the object is marshalled.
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
