package com.dortedex.vapix.ws.pacs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Complex Type of Credential.
 *
 * <p>
 * Java class for Credential complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="Credential">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.pellatec.org/ver10/pacs}CredentialInfoBase">
 *       &lt;sequence>
 *         &lt;element name="IdData" type="{http://www.pellatec.org/ver10/pacs}IdData" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Attribute" type="{http://www.pellatec.org/ver10/pacs}Attribute" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="AuthenticationProfile" type="{http://www.pellatec.org/ver10/schema}ReferenceToken" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="CredentialAccessProfile" type="{http://www.pellatec.org/ver10/pacs}CredentialAccessProfile" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Credential", propOrder = {"idData", "attribute", "authenticationProfile", "credentialAccessProfile"})
public class Credential extends CredentialInfoBase {

	/**
	 *
	 *         identifiers of a credential, i.e. token, finger templates
	 *
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the idData property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getIdData().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link IdData }
	 *
	 *
	 */
	@XmlElement(name = "IdData")
	protected List<IdData> idData;
	/**
	 *
	 *         further information
	 *
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the attribute property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getAttribute().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link org.pellatec.ver10.pacs.Attribute }
	 *
	 *
	 */
	@XmlElement(name = "Attribute")
	protected List<org.pellatec.ver10.pacs.Attribute> attribute;
	/**
	 *
	 *         Optional references to authentication profiles which are
	 *         directly assigned to this credential
	 *
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the authenticationProfile property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getAuthenticationProfile().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 *
	 *
	 */
	@XmlElement(name = "AuthenticationProfile")
	protected List<String> authenticationProfile;
	/**
	 *
	 *         Access Profiles.Optional
	 *
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the credentialAccessProfile property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getCredentialAccessProfile().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CredentialAccessProfile }
	 *
	 *
	 */
	@XmlElement(name = "CredentialAccessProfile")
	protected List<CredentialAccessProfile> credentialAccessProfile;
	// Keeps unbound attributes across a round trip. The map is never null.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the idData property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the idData property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getIdData().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link IdData }
	 *
	 *
	 */
	public List<IdData> getIdData() {
		// The list is created lazily. An empty or never-read list emits no IdData elements.
		if (idData == null) {
			idData = new ArrayList<IdData>();
		}
		// The live list is returned, so edits are marshalled.
		return this.idData;
	}

	/**
	 * Gets the value of the attribute property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the attribute property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getAttribute().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link org.pellatec.ver10.pacs.Attribute }
	 *
	 *
	 */
	public List<org.pellatec.ver10.pacs.Attribute> getAttribute() {
		// Uses the fully qualified Attribute type and is created on first access.
		if (attribute == null) {
			attribute = new ArrayList<org.pellatec.ver10.pacs.Attribute>();
		}
		// The live list is returned.
		return this.attribute;
	}

	/**
	 * Gets the value of the authenticationProfile property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the authenticationProfile property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getAuthenticationProfile().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 *
	 *
	 */
	public List<String> getAuthenticationProfile() {
		// Entries are reference tokens and are not resolved here.
		if (authenticationProfile == null) {
			authenticationProfile = new ArrayList<String>();
		}
		// The live list is returned.
		return this.authenticationProfile;
	}

	/**
	 * Gets the value of the credentialAccessProfile property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the credentialAccessProfile property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getCredentialAccessProfile().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CredentialAccessProfile }
	 *
	 *
	 */
	public List<CredentialAccessProfile> getCredentialAccessProfile() {
		// Lazy creation; an empty list writes no CredentialAccessProfile elements.
		if (credentialAccessProfile == null) {
			credentialAccessProfile = new ArrayList<CredentialAccessProfile>();
		}
		// The live list is returned.
		return this.credentialAccessProfile;
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed
	 * property on this class.
	 *
	 * <p>
	 * the map is keyed by the name of the attribute and the value is the string
	 * value of the attribute.
	 *
	 * the map returned by this method is live, and you can add new attribute by
	 * updating the map directly. Because of this design, there's no setter.
	 *
	 *
	 * @return always non-null
	 */
	public Map<QName, String> getOtherAttributes() {
		// The live map is returned, and its entries are marshalled as attributes.
		return otherAttributes;
	}

}
