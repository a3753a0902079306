package org.pellatec.ver10.pacs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.pellatec.ver10.accesscontrol.wsdl.AccessPointInfoBase;
import org.pellatec.ver10.accesscontrol.wsdl.AreaInfoBase;

/**
 * Class used as a dummy extension base.
 * <p>
 * Java class for DataEntity complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DataEntity">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="token" use="required" type="{http://www.pellatec.org/ver10/pacs}ReferenceToken" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataEntity")
@XmlSeeAlso({ AreaInfoBase.class, AccessPointInfoBase.class })
public class DataEntity {

	// JAXB reads and writes this field directly because of field access, so the accessors below
	// play no part in marshalling. The schema marks the token attribute required, but the setter
	// accepts null and checks nothing.
	@XmlAttribute(required = true)
	protected String	token;

	/**
	 * Gets the value of the token property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getToken() {
		return token;
	}

	/**
	 * Sets the value of the token property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setToken(String value) {
		this.token = value;
	}

}
