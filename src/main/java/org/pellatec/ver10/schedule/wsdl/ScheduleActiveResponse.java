package org.pellatec.ver10.schedule.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Active" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="Exception" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "active", "exception" })
@XmlRootElement(name = "ScheduleActiveResponse")
public class ScheduleActiveResponse {

	// A primitive boolean is always marshalled, and it reads false when the element is absent. A
	// missing Active cannot be told apart from false.
	@XmlElement(name = "Active")
	protected boolean	active;
	// The XML name is Exception while the field is exception; only the XmlElement name decides the
	// wire form. It has the same default-false behaviour as Active.
	@XmlElement(name = "Exception")
	protected boolean	exception;

	/**
	 * Gets the value of the active property.
	 *
	 */
	public boolean isActive() {
		return active;
	}

	/**
	 * Sets the value of the active property.
	 *
	 */
	public void setActive(boolean value) {
		this.active = value;
	}

	/**
	 * Gets the value of the exception property.
	 *
	 */
	public boolean isException() {
		return exception;
	}

	/**
	 * Sets the value of the exception property.
	 *
	 */
	public void setException(boolean value) {
		this.exception = value;
	}

}
