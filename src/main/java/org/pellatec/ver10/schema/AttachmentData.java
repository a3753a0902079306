package org.pellatec.ver10.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3._2004._08.xop.include.Include;

/**
 * <p>
 * Java class for AttachmentData complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AttachmentData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.w3.org/2004/08/xop/include}Include"/>
 *       &lt;/sequence>
 *       &lt;attribute ref="{http://www.w3.org/2005/05/xmlmime}contentType"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachmentData", propOrder = { "include" })
public class AttachmentData {

	// Include lives in the XOP namespace, so the name alone will not match; required means a
	// missing Include is reported as invalid when validating.
	@XmlElement(name = "Include", namespace = "http://www.w3.org/2004/08/xop/include", required = true)
	protected Include include;
	// The attribute is bound in the xmlmime namespace, not the default one, so an unqualified
	// contentType attribute is not read into this field.
	@XmlAttribute(namespace = "http://www.w3.org/2005/05/xmlmime")
	protected String contentType;

	/**
	 * Gets the value of the include property.
	 * 
	 * @return possible object is {@link Include }
	 * 
	 */
	public Include getInclude() {
		return include;
	}

	/**
	 * Sets the value of the include property.
	 * 
	 * @param value
	 *            allowed object is {@link Include }
	 * 
	 */
	public void setInclude(Include value) {
		this.include = value;
	}

	/**
	 * Gets the value of the contentType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContentType() {
		return contentType;
	}

	/**
	 * Sets the value of the contentType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContentType(String value) {
		this.contentType = value;
	}

}
