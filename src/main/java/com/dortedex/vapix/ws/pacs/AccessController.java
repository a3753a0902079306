package com.dortedex.vapix.ws.pacs;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * PACS access controller.
 *
 * <p>
 * Java class for AccessController complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="AccessController">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.pellatec.org/ver10/pacs}AccessControllerInfoBase">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessController")
public class AccessController extends AccessControllerInfoBase {
	/**
	 * Any attribute not bound to a field is kept here, so unknown attributes survive a round trip.
	 * The map is created eagerly, which keeps it non-null.
	 */
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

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
		// Returns the live map, so changes made by callers are written out on the next marshal.
		return otherAttributes;
	}

}
