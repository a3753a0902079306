package org.pellatec.ver10.user.wsdl;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element name="NextStartReference" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="User" type="{http://www.pellatec.org/ver10/user/wsdl}User" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "nextStartReference", "user" })
@XmlRootElement(name = "GetUserListResponse")
public class GetUserListResponse {

	// Null when the element is absent, and then it is not written.
	@XmlElement(name = "NextStartReference")
	protected String nextStartReference;
	// Zero or more User entries, read and written in list order.
	@XmlElement(name = "User")
	protected List<User> user;

	/**
	 * Gets the value of the nextStartReference property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getNextStartReference() {
		return nextStartReference;
	}

	/**
	 * Sets the value of the nextStartReference property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setNextStartReference(String value) {
		this.nextStartReference = value;
	}

	/**
	 * Gets the value of the user property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
	 * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
	 * the user property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getUser().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link User }
	 *
	 *
	 */
	public List<User> getUser() {
		// Created on first access so the getter never returns null.
		if (user == null) {
			user = new ArrayList<User>();
		}
		return this.user;
	}

}
