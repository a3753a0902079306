package com.dortedex.vapix.ws.pacs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * AuthenticationProfile type.
 *
 * <p>
 * Java class for AuthenticationProfile complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="AuthenticationProfile">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.pellatec.org/ver10/pacs}AuthenticationProfileInfoBase">
 *       &lt;sequence>
 *         &lt;element name="Schedule" type="{http://www.pellatec.org/ver10/schema}ReferenceToken" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="IdFactor" type="{http://www.pellatec.org/ver10/pacs}IdFactor" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Extension" type="{http://www.pellatec.org/ver10/pacs}AuthenticationProfileExtension" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthenticationProfile", propOrder = {"schedule", "idFactor", "extension"})
public class AuthenticationProfile extends AuthenticationProfileInfoBase {

	/**
	 *
	 *         Optional reference to time schedules.
	 *
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the schedule property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getSchedule().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 *
	 *
	 */
	@XmlElement(name = "Schedule")
	protected List<String> schedule;
	/**
	 *
	 *         IdFactors of Authentication States.
	 *
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the idFactor property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getIdFactor().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link IdFactor }
	 *
	 *
	 */
	@XmlElement(name = "IdFactor")
	protected List<IdFactor> idFactor;
	// Optional extension; null leaves the element out. This class has no attribute wildcard, so
	// unknown attributes are not kept.
	@XmlElement(name = "Extension")
	protected AuthenticationProfileExtension extension;

	/**
	 * Gets the value of the schedule property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the schedule property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getSchedule().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 *
	 *
	 */
	public List<String> getSchedule() {
		// Tokens are kept as strings, and the list is created on first use.
		if (schedule == null) {
			schedule = new ArrayList<String>();
		}
		// The live list is returned.
		return this.schedule;
	}

	/**
	 * Gets the value of the idFactor property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the idFactor property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getIdFactor().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link IdFactor }
	 *
	 *
	 */
	public List<IdFactor> getIdFactor() {
		// Lazy creation; an empty list produces no IdFactor elements.
		if (idFactor == null) {
			idFactor = new ArrayList<IdFactor>();
		}
		// The live list is returned.
		return this.idFactor;
	}

	/**
	 * Gets the value of the extension property.
	 *
	 * @return possible object is {@link AuthenticationProfileExtension }
	 *
	 */
	public AuthenticationProfileExtension getExtension() {
		// May be null.
		return extension;
	}

	/**
	 * Sets the value of the extension property.
	 *
	 * @param value
	 *            allowed object is {@link AuthenticationProfileExtension }
	 *
	 */
	public void setExtension(AuthenticationProfileExtension value) {
		// Passing null removes Extension from the output.
		this.extension = value;
	}

}
