/*
 * Represents one attribute as an id and a value, optionally tied to an owner element. Its name and
 * local name come from Namespace lookups on the id. The Node value accessors route to getValue and
 * setValue, so a write through either path reaches the owner element.
 */
package ro.mc.dom;

import com.cyremex.dom.Attr;
import com.cyremex.dom.Element;

public final
class CDOMAttr extends ADOMNode implements Attr {
	protected
	CDOMElement element;

	protected
	int attrId;

	protected
	String attrValue;

	CDOMAttr(CDOMDocument doc, int id) {
		super(doc);
		this.attrId = id;
	}

	CDOMAttr(CDOMDocument doc, int id, CDOMElement elem, String value) {
		this(doc, id);
		this.element = elem;
		this.attrValue = value;
	}

	// ADOMNode overrides

	public final
	String getNodeName() {
		return getName();
	}

	public final
	String getNodeValue() {
		return getValue();
	}

	public final
	void setNodeValue(String nodeValue) {
		setValue(nodeValue);
	}

	public final
	short getNodeType() {
		return ATTRIBUTE_NODE;
	}

	public final
	String getLocalName() {
		return Namespace.getAttributeLocalName(attrId);
	}

	public final
	int getFullId() {
		return attrId;
	}

	public final
	void destroy() {
		element = null;
		attrValue = null;
		super.destroy();
	}

	public final
	String toString() {
		StringBuffer buffer = new StringBuffer(Namespace.getAttributeName(attrId));

		if (attrValue != null) {
			buffer.append("=\"").append(attrValue).append("\"");
		}

		return buffer.toString();
	}

	// Attr interface implementation

	public final
	String getName() {
		return Namespace.getAttributeName(attrId);
	}

	public final
    boolean getSpecified() {
		// Reported as specified however the attribute was created.
		return true;
	}

	public final
	String getValue() {
		return attrValue;
	}

	public final
	void setValue(String value) {
		// The local copy is updated first and then written into the owner element by id, which
		// runs that element's host, event and listener handling. An attribute with no owner only
		// changes itself.
		this.attrValue = value;
		if (element != null) {
			element.setAttribute(attrId, value);
		}
	}

	public final
	Element getOwnerElement() {
		return element;
	}
}
