package org.pellatec.ver10.schedule.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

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
 *         &lt;element name="Token" type="{http://www.pellatec.org/ver10/schedule/wsdl}ScheduleToken" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="LocalTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="UtcTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "token", "localTime", "utcTime" })
@XmlRootElement(name = "ScheduleActive")
public class ScheduleActive {

	// Token is optional and may occur zero or more times. A null or empty list produces no Token
	// elements.
	@XmlElement(name = "Token")
	protected List<String>				token;
	// The dateTime schema type maps to XMLGregorianCalendar. The element is optional and is left
	// out when the field is null.
	@XmlElement(name = "LocalTime")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar		localTime;
	// This is optional like LocalTime, and the two times are independent fields. Nothing here
	// requires either one or stops both from being set.
	@XmlElement(name = "UtcTime")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar		utcTime;

	/**
	 * Gets the value of the token property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the token property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getToken ().add (newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 *
	 *
	 */
	public List<String> getToken() {
		// This never returns null. Elements added to the returned list go straight into the field
		// that JAXB marshals.
		if (token == null) {
			token = new ArrayList<>();
		}
		return this.token;
	}

	/**
	 * Gets the value of the localTime property.
	 *
	 * @return possible object is {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getLocalTime() {
		return localTime;
	}

	/**
	 * Sets the value of the localTime property.
	 *
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 *
	 */
	public void setLocalTime(XMLGregorianCalendar value) {
		// Passing null removes LocalTime from the marshalled request.
		this.localTime = value;
	}

	/**
	 * Gets the value of the utcTime property.
	 *
	 * @return possible object is {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getUtcTime() {
		return utcTime;
	}

	/**
	 * Sets the value of the utcTime property.
	 *
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 *
	 */
	public void setUtcTime(XMLGregorianCalendar value) {
		this.utcTime = value;
	}

}
