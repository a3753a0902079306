/*
 * Maps the GetAreaResponse XML element through JAXB field access to any number of Area entries.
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
@XmlType(name = "", propOrder = { "area" })
@XmlRootElement(name = "GetAreaResponse")
public class GetAreaResponse {

	@XmlElement(name = "Area")
	protected List<Area> area;

	// The result is never null; the same list instance is returned on every call, so edits to it
	// persist.
	public List<Area> getArea() {
		if (area == null) {
			area = new ArrayList<Area>();
		}
		return this.area;
	}

}
