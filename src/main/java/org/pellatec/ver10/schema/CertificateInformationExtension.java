package org.pellatec.ver10.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CertificateInformationExtension complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CertificateInformationExtension">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.dortedex.com/vapix/ws/cert}CertificateInformationExtension" minOccurs="0"/>
 *         &lt;any processContents='lax' namespace='##other' maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertificateInformationExtension", propOrder = { "certificateInformationExtension", "any" })
public class CertificateInformationExtension {

	// This element and the lax list below share a name but bind to different types; the qualified
	// class name avoids clashing with this class.
	@XmlElement(name = "CertificateInformationExtension", namespace = "http://www.dortedex.com/vapix/ws/cert")
	protected com.dortedex.vapix.ws.cert.CertificateInformationExtension certificateInformationExtension;
	// Elements from other namespaces that match no known class are kept here, in document order.
	@XmlAnyElement(lax = true)
	protected List<java.lang.Object> any;

	/**
	 * Gets the value of the certificateInformationExtension property.
	 * 
	 * @return possible object is {@link com.dortedex.vapix.ws.cert.CertificateInformationExtension }
	 * 
	 */
	public com.dortedex.vapix.ws.cert.CertificateInformationExtension getCertificateInformationExtension() {
		return certificateInformationExtension;
	}

	/**
	 * Sets the value of the certificateInformationExtension property.
	 * 
	 * @param value
	 *            allowed object is {@link com.dortedex.vapix.ws.cert.CertificateInformationExtension }
	 * 
	 */
	public void setCertificateInformationExtension(
			com.dortedex.vapix.ws.cert.CertificateInformationExtension value) {
		this.certificateInformationExtension = value;
	}

	/**
	 * Gets the value of the any property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
	 * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
	 * the any property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAny().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Element } {@link java.lang.Object }
	 * 
	 * 
	 */
	public List<java.lang.Object> getAny() {
		// Created on first access so callers can add to it directly without a null check.
		if (any == null) {
			any = new ArrayList<java.lang.Object>();
		}
		return this.any;
	}

}
