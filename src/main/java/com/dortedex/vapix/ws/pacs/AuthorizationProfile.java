package com.dortedex.vapix.ws.pacs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * AuthorizationProfile type.
 *
 * <p>
 * Java class for AuthorizationProfile complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="AuthorizationProfile">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.pellatec.org/ver10/pacs}AuthorizationProfileInfoBase">
 *       &lt;sequence>
 *         &lt;element name="Schedule" type="{http://www.pellatec.org/ver10/schema}ReferenceToken" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Rule" type="{http://www.pellatec.org/ver10/pacs}Rule" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Extension" type="{http://www.pellatec.org/ver10/pacs}AuthorizationProfileExtension" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthorizationProfile", propOrder = {"schedule", "rule", "extension"})
public class AuthorizationProfile extends AuthorizationProfileInfoBase {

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
	 *         A rule specifies an authentication state and optionally a
	 *         an attribute related to this authentication state.
	 *
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the rule property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getRule().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Rule }
	 *
	 *
	 */
	@XmlElement(name = "Rule")
	protected List<Rule> rule;
	/**
	 * dataReference to be included for extendings
	 *
	 */
	@XmlElement(name = "Extension")
	protected AuthorizationProfileExtension extension;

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
		// The list is created lazily and holds schedule token strings.
		if (schedule == null) {
			schedule = new ArrayList<String>();
		}
		// The live list is returned.
		return this.schedule;
	}

	/**
	 * Gets the value of the rule property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the rule property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getRule().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Rule }
	 *
	 *
	 */
	public List<Rule> getRule() {
		// Rules are held by reference, so editing a returned Rule changes this profile.
		if (rule == null) {
			rule = new ArrayList<Rule>();
		}
		// The live list is returned.
		return this.rule;
	}

	/**
	 * Gets the value of the extension property.
	 *
	 * @return possible object is {@link AuthorizationProfileExtension }
	 *
	 */
	public AuthorizationProfileExtension getExtension() {
		// May be null.
		return extension;
	}

	/**
	 * Sets the value of the extension property.
	 *
	 * @param value
	 *            allowed object is {@link AuthorizationProfileExtension }
	 *
	 */
	public void setExtension(AuthorizationProfileExtension value) {
		// Null removes the element.
		this.extension = value;
	}

}
