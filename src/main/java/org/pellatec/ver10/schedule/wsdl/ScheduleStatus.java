package org.pellatec.ver10.schedule.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ScheduleStatus complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ScheduleStatus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Token" type="{http://www.pellatec.org/ver10/schedule/wsdl}ScheduleToken"/>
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
@XmlType(name = "ScheduleStatus", propOrder = { "token", "active", "exception" })
public class ScheduleStatus {

	// Token is required by the schema, yet the setter accepts null. It must be set before
	// marshalling for the output to be schema-valid.
	@XmlElement(name = "Token", required = true)
	protected String	token;
	// Active and Exception are primitive booleans, so they are always written. An absent element
	// on input leaves them false.
	@XmlElement(name = "Active")
	protected boolean	active;
	@XmlElement(name = "Exception")
	protected boolean	exception;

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
		// No format or emptiness check is made here. Any string, including null, is stored as
		// given.
		this.token = value;
	}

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
