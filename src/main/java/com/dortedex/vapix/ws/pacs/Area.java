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
 * Area type.
 *
 * <p>
 * Java class for Area complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="Area">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.pellatec.org/ver10/pacs}AreaInfoBase">
 *       &lt;sequence>
 *         &lt;element name="Attribute" type="{http://www.pellatec.org/ver10/pacs}Attribute" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Extension" type="{http://www.pellatec.org/ver10/pacs}AreaExtension" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Area", propOrder = {"attribute", "extension"})
public class Area extends AreaInfoBase {

	// Optional list that stays null until getAttribute is called. The type is fully qualified to
	// avoid a name clash.
	@XmlElement(name = "Attribute")
	protected List<org.pellatec.ver10.pacs.Attribute> attribute;
	// Optional; null leaves out the Extension element.
	@XmlElement(name = "Extension")
	protected AreaExtension extension;
	// Unbound attributes are kept here. The map is created eagerly.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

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
		// Lazy creation gives callers a non-null list.
		if (attribute == null) {
			attribute = new ArrayList<org.pellatec.ver10.pacs.Attribute>();
		}
		// The live list is returned.
		return this.attribute;
	}

	/**
	 * Gets the value of the extension property.
	 *
	 * @return possible object is {@link AreaExtension }
	 *
	 */
	public AreaExtension getExtension() {
		// May be null when no Extension was present.
		return extension;
	}

	/**
	 * Sets the value of the extension property.
	 *
	 * @param value
	 *            allowed object is {@link AreaExtension }
	 *
	 */
	public void setExtension(AreaExtension value) {
		// Null is accepted and removes the element.
		this.extension = value;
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
		// The live map is returned.
		return otherAttributes;
	}

}
