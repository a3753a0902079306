/*
 * Implements an element node that keeps its attributes in two parallel arrays and also serves as
 * its own attribute map. Name-based methods resolve names to integer ids through Namespace, using
 * the document's namespace id, and then delegate to id-based methods. The id-based methods match
 * ids on their low 20 bits. Setting or removing an attribute can notify the document host, set up
 * an event handler and notify document listeners. Text and HTML getters walk the child nodes,
 * while the setters hand the content to the document host, and nothing changes when there is none.
 */
package ro.mc.dom;

import com.cyremex.dom.Attr;
import com.cyremex.dom.Element;
import com.cyremex.dom.NamedNodeMap;
import com.cyremex.dom.Node;
import com.cyremex.dom.css.CSSStyleDeclaration;
import com.cyremex.dom.css.ElementCSSInlineStyle;
import com.cyremex.dom.events.CDOMEvent;

import java.util.Hashtable;

import ro.mc.dom.css.CCSSStyleDeclaration;

public
class CDOMElement extends ADOMCompoundNode implements Element, ElementCSSInlineStyle, NamedNodeMap {
	/**
	 * Number of spare slots added each time the attribute arrays grow (see the growth step in
	 * setAttribute).
	 */
	private final
	static int INCREMENT = 3;

	protected
	int tagId;

	/**
	 * attrIds and attrValues are filled in step. Only the first count entries are live, and both
	 * arrays are null when there are no attributes: at the start, after the last removal, after
	 * reset, or after an empty bulk set.
	 */
	protected
	int[] attrIds;

	protected
	String[] attrValues;

	protected
	int count;

	/**
	 * Created lazily by getStyle and cleared by destroy and initialize.
	 */
	protected
	CCSSStyleDeclaration style;

	/**
	 * Set by the host through hostSetLayer and reset by initialize; destroy leaves it alone.
	 */
	protected
	boolean hostLayer;

	public CDOMElement(CDOMDocument doc, int id) {
		super(doc);
		this.tagId = id;
	}

	// ADOMNode overrides

	public final
	String getNodeName() {
		return Namespace.getTagName(tagId);
	}

	public final
	short getNodeType() {
		return ELEMENT_NODE;
	}

	public final
	NamedNodeMap getAttributes() {
		return this;
	}

	public
	boolean hasAttributes() {
		return count != 0;
	}

	public final
	String getLocalName() {
		return Namespace.getTagLocalName(tagId);
	}

	public final
	int getFullId() {
		return tagId;
	}

	/**
	 * Keeps the low 20 bits of the tag id, so 0x00100005 gives 5. A negative tag id gives -1.
	 */
	public final
	int getNodeId() {
		return (tagId < 0) ? -1 : (tagId & 0x000FFFFF);
	}

	public final
	void visit(IDOMVisitor visitor) {
		if (visitor.visitElement(this)) {
			super.visit(visitor);
		}
	}

	public
	void destroy() {
		count = 0;
		attrIds = null;
		attrValues = null;
		style = null;
		super.destroy();
	}

	/**
	 * Clears attribute and style state so the object can be reused for a new document.
	 */
	public
	void initialize(CDOMDocument doc) {
		super.initialize(doc);
		count = 0;
		attrIds = null;
		attrValues = null;
		style = null;
		hostLayer = false;
	}

	public 
	Node copyNode(boolean deep) {
		CDOMElement clone = (CDOMElement) super.copyNode(deep);

		// Cloning the arrays means the copy and the original never share attribute storage, so
		// editing one leaves the other untouched.
		if (this.attrIds != null) {
			clone.attrIds = this.attrIds.clone();
			clone.attrValues = this.attrValues.clone();
		}

		return clone;
	}

	/**
	 * Renders only the start tag with its attributes; an attribute with a null value prints as
	 * just its name. collectHTML uses this for every start tag it writes.
	 */
	public
	String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append('<').append(Namespace.getTagName(tagId));

		for (int i = 0; i < count; i++) {
			buf.append(' ').append(Namespace.getAttributeName(attrIds[i]));
			if (attrValues[i] != null) {
				buf.append("=\"").append(attrValues[i]).append("\"");
			}
		}

		buf.append('>');
		return buf.toString();
	}

	// Element interface implementation

	public final
	String getTagName() {
		return getNodeName();
	}

	public final
	String getAttribute(String name) {
		// An unknown name returns "" without registering it, the same result as an attribute that
		// is not set.
		int id = Namespace.getAttributeId(document.getNamespaceId(), name);
		return (id == -1) ? "" : getAttribute(id);
	}

	public final
	void setAttribute(String name, String value) {
		// Registers the name if needed so an id exists. When registration gives -1, the call
		// silently does nothing.
		int id = Namespace.registerAttribute(document.getNamespaceId(), name);
		if (id != -1) setAttribute(id, value);
	}

	public final
	void setAttributeOnce(String name, String value) {
		int id = Namespace.registerAttribute(document.getNamespaceId(), name);
		if (id != -1) setAttributeOnce(id, value);
	}

	public final
	void removeAttribute(String name) {
		int id = Namespace.getAttributeId(document.getNamespaceId(), name);
		if (id != -1) removeAttribute(id);
	}

	public final
	Attr getAttributeNode(String name) {
		int id = Namespace.getAttributeId(document.getNamespaceId(), name);
		return (id == -1) ? null : getAttributeNode(id);
	}

	public final
	Attr setAttributeNode(Attr newAttr) {
		int id = 0;

		// newAttr must be a CDOMAttr. Binding it to this element makes its later setValue write
		// back here. A null argument or an unregistrable name returns null.
		if (newAttr != null && (id = Namespace.registerAttribute(document.getNamespaceId(), newAttr.getName())) != -1) {
			((CDOMAttr) newAttr).element = this;
			setAttribute(id, newAttr.getValue());
			return newAttr;
		} else {
			return null;
		}
	}

	public final
	Attr removeAttributeNode(Attr oldAttr) {
		return (oldAttr != null) ? (CDOMAttr) removeNamedItem(oldAttr.getName()) : null;
	}

	public final
	String getAttributeNS(String namespaceURI, String localName) {
		// Every namespace-aware method here throws, except setNamedItemNS, which ignores the
		// namespace and behaves like setAttributeNode.
		throw new RuntimeException("Namespaces not supported. Use getAttribute()");
	}

	public
	void setAttributeNS(String namespaceURI, String qualifiedName,  String value) {
		throw new RuntimeException("Namespaces not supported. Use setAttribute()");
	}

	public final
	void removeAttributeNS(String namespaceURI, String localName) {
		throw new RuntimeException("Namespaces not supported. Use removeAttribute()");
	}

	public final
	Attr getAttributeNodeNS(String namespaceURI, String localName) {
		throw new RuntimeException("Namespaces not supported. Use getAttributeNode()");
	}

	public final
	Attr setAttributeNodeNS(Attr newAttr) {
		throw new RuntimeException("Namespaces not supported. Use setAttributeNode()");
	}

	public final
	boolean hasAttribute(String name) {
		int id = Namespace.getAttributeId(document.getNamespaceId(), name);
		return (id == -1) ? false : hasAttribute(id);
	}

	public final
	boolean hasAttributeNS(String namespaceURI, String localName) {
		throw new RuntimeException("Namespaces not supported. Use hasAttribute()");
	}

	// ElementCSSInlineStyle interface implementation

	public final
	CSSStyleDeclaration getStyle() {
		// Built on first use and then reused, so the inline, current and runtime style getters all
		// return this same object.
		if (style == null) {
			style = new CCSSStyleDeclaration(this);
		}

		return style;
	}

	// NamedNodeMap interface implementation

	public final
	Node getNamedItem(String name) {
		return getAttributeNode(name);
	}

	public final
	Node setNamedItem(Node arg) {
		return arg instanceof Attr ? setAttributeNode((Attr) arg) : null;
	}

	public final
	Node removeNamedItem(String name) {
		int id = Namespace.getAttributeId(document.getNamespaceId(), name);
		CDOMAttr attr = null;
		int index = -1;

		// The returned node is a snapshot built before removal. It is null when the name is
		// unknown or the attribute is not set.
		if (id != -1 && (index = getAttributeIndex(id)) != -1) {
			attr = new CDOMAttr(document, attrIds[index], this, attrValues[index]);
			removeAttribute(id);
		}

		return attr;
	}

	public final
	Node item(int index) {
		// Each call builds a new CDOMAttr from the stored pair, so two calls with the same index
		// return different objects.
		return (index < 0 || index >= count) ? null : new CDOMAttr(document, attrIds[index], this, attrValues[index]);
	}

	public
	int getLength() {
		return count;
	}

	public final
	Node getNamedItemNS(String namespaceURI, String localName) {
		throw new RuntimeException("Namespaces not supported. Use getNamedItem()");
	}

	public final
	Node setNamedItemNS(Node arg) {
		return arg instanceof Attr ? setAttributeNode((Attr) arg) : null;
	}

	public final
	Node removeNamedItemNS(String namespaceURI, String localName) {
		throw new RuntimeException("Namespaces not supported. Use removeNamedItem()");
	}

	// IE HTML Extensions

	public final
	String getInnerText() {
		// With no children the result is "". Otherwise the text and CDATA content of all
		// descendants is joined depth-first, with no markup.
		if (first == null) {
			return "";
		} else {
			StringBuffer buffer = new StringBuffer();
			collectText(this, buffer);
			return buffer.toString();
		}
	}

	public final
	void setInnerText(String text) {
		IDocumentHost documentProxy;
		// The false flag marks plain text; setInnerHTML passes true for markup.
		if ((documentProxy = document.getDocumentHost()) != null) {
			documentProxy.setContent(this, text, false);
		}
	}

	public final
	String getOuterText() {
		return getInnerText();
	}

	public final
	void setOuterText(String text) {
		setInnerText(text);
	}

	public final
	String getInnerHTML() {
		StringBuffer buffer = new StringBuffer();
		// Passing false leaves out this element's own tags, so only the children are serialized.
		// getOuterHTML passes true to include them.
		collectHTML(this, buffer, false);
		return buffer.toString();
	}

	public final
	void setInnerHTML(String text) {
		IDocumentHost documentProxy;
		if ((documentProxy = document.getDocumentHost()) != null) {
			documentProxy.setContent(this, text, true);
		}
	}

	public final
	String getOuterHTML() {
		StringBuffer buffer = new StringBuffer();
		collectHTML(this, buffer, true);
		return buffer.toString();
	}

	public final
	void setOuterHTML(String text) {
		setInnerHTML(text);
		// The parsed content then takes the element's place in its parent.
		if (parent != null && document.getDocumentHost() != null) {
			// Each insertBefore moves the current first child out of this element, so the loop
			// ends once every parsed child sits before it in the parent.
			while (first != null) {
				parent.insertBefore(first, this);
			}
			parent.removeChild(this);
		}
	}

	public final 
	CSSStyleDeclaration getCurrentStyle() {
		return getStyle();
	}

	public final
	CSSStyleDeclaration getRuntimeStyle() {
		return getStyle();
	}

	public final
	void setCapture(Object[] args) {
		// The arguments are ignored; the document simply records this element as the capture
		// target.
		document.setCaptureElement(this);
	}

	public final
	void releaseCapture() {
		document.releaseCapture();
	}

	public
	Object jsGetNamedProperty(String name) {
		Object result = super.jsGetNamedProperty(name);
		IDocumentHost documentProxy;

		// The host is asked only when the inherited lookup returns null.
		if (result == null && (documentProxy = document.getDocumentHost()) != null) {
			result = documentProxy.getNamedProperty(this, name);
		}

		return result;
	}

	public final
	boolean jsSetNamedProperty(String name, Object value) {
		boolean result = super.jsSetNamedProperty(name, value);
		IDocumentHost documentProxy;

		// The host is tried only when the inherited setter reports failure.
		if (!result && (documentProxy = document.getDocumentHost()) != null) {
			result = documentProxy.setNamedProperty(this, name, value);
		}

		return result;
	}

	public final
	int getAttributeIndex(int id) {
		// Only the low 20 bits are compared, and the scan runs from the last slot down. If two
		// stored ids share those bits, the later one is found.
		id &= 0x000FFFFF;

		for (int i = count; i-- > 0; ) {
			if ((attrIds[i] & 0x000FFFFF) == id) {
				return i;
			}
		}

		return -1;
	}

	public final
	int getAttributeId(int index) {
		return (index < 0 || index >= count) ? -1 : attrIds[index];
	}

	public final
	String getAttributeValue(int index) {
		// A -1 from getAttributeIndex fails the range check and yields null, which getAttribute
		// then turns into "".
		return (index < 0 || index >= count) ? null : attrValues[index];
	}

	public final
	String getAttributeNameValue(int index) {
		String attr = null;
		if (index >= 0 && index < count) {
			// Formats one entry as name="value", or as the bare name when the value is null. An
			// index out of range returns null.
			StringBuffer buf = new StringBuffer(Namespace.getAttributeName(attrIds[index]));
			if (attrValues[index] != null) {
				buf.append("=\"").append(attrValues[index]).append("\"");
			}
			attr = buf.toString();
		}
		return attr;
	}

	public final
	void hostSetLayer(boolean marker) {
		this.hostLayer = marker;
	}

	public final
	boolean hostGetLayer() {
		return hostLayer;
	}

	public final
	Hashtable getAttributesMap() {
		// Names are lowercased and null values become "", since Hashtable rejects null values. The
		// scan runs backward, so when two names lowercase alike, the lower index is put last and
		// wins.
		Hashtable map = new Hashtable(count);

		for (int i = count; i-- > 0; ) {
			String name = Namespace.getAttributeName(attrIds[i]).toLowerCase();
			String value = attrValues[i];
			if (value == null) value = "";
			map.put(name, value);
		}

		return map;
	}

	public final
	void setAttributes(int[] ids, String[] values, int size) {
		// Replaces all attributes in bulk, copying the first size entries into arrays of exactly
		// that size. Unlike setAttribute, it sends no host, event or listener notifications and
		// does not mask the ids. Both arrays must hold at least size entries.
		if (size <= 0) {
			count = 0;
			attrIds = null;
			attrValues = null;
		} else {
			count = size;

			int[] tmpIds = new int[size];
			System.arraycopy(ids, 0, tmpIds, 0, size);
			attrIds = tmpIds;

			String[] tmpValues = new String[size];
			System.arraycopy(values, 0, tmpValues, 0, size);
			attrValues = tmpValues;
		}
	}

	public final
	int getAttributeInteger(int id) {
		return getAttributeInteger(id, 0);
	}

	public final
	int getAttributeInteger(int id, int defaultValue) {
		int result = defaultValue;
		try {
			// Any parse failure, including an absent attribute read as "" or a value with spaces,
			// returns defaultValue. For example, "12" gives 12 and "abc" gives the default.
			result = Integer.parseInt(getAttribute(id));
		} catch (Exception ex) {
		}

		return result;
	}

	public final
	void setAttributeInteger(int id, int value) {
		setAttribute(id, Integer.toString(value));
	}

	public final
	boolean getAttributeBoolean(int id) {
		// After trimming, "true" or "yes" in any case, or exactly "1", count as true. An absent
		// attribute reads as "" and gives false.
		String value = getAttribute(id).trim();
		return (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes") || value.equals("1"));
	}

	public final
	void setAttributeBoolean(int id, boolean value) {
		setAttribute(id, value ? "true" : "false");
	}

	public final
	boolean hasAttribute(int id) {
		return getAttributeIndex(id) != -1;
	}

	public final
	void setAttribute(int id, boolean value) {
		// True stores the attribute with a null value, so hasAttribute reports it while
		// getAttribute returns "". False removes it.
		if (value) setAttribute(id, null);
		else removeAttribute(id);
	}

	public
	String getAttribute(int id) {
		String value = getAttributeValue(getAttributeIndex(id));
		return (value == null) ? "" : value;
	}

	public final
	CDOMAttr getAttributeNode(int id) {
		int index = getAttributeIndex(id);
		return (index == -1) ? null : new CDOMAttr(document, attrIds[index], this, attrValues[index]);
	}

	public final
	Attr setAttributeNode(int id, String value) {
		// The returned node keeps the id as passed, while the stored id is masked to its low 20
		// bits.
		setAttribute(id, value);
		return new CDOMAttr(document, id, this, value);
	}

	public
	void setAttribute(int id, String value, boolean overwrite) {
		// The stored id keeps only its low 20 bits. index starts at count, meaning append; a match
		// found from the end replaces it. If the attribute exists and overwrite is false, the
		// method returns with no change and no notification.
		id &= 0x000FFFFF;
		int index = count;

		for (int i = count; i-- > 0; ) {
			if ((attrIds[i] & 0x000FFFFF) == id) {
				index = i;
				if (! overwrite) return;
				break;
			}
		}

		// Grows when the arrays are absent or full. For example, count 3 in arrays of length 3
		// gives new arrays of length 6; a first attribute gives arrays of length 3. The loop above
		// does not run while count is 0, so null arrays are never read.
		if (attrIds == null || index == attrIds.length) {
			int[] tmpIds = new int[index + INCREMENT];
			String[] tmpValues = new String[index + INCREMENT];

			if (index > 0) {
				System.arraycopy(attrIds, 0, tmpIds, 0, index);
				System.arraycopy(attrValues, 0, tmpValues, 0, index);
			}

			attrIds = tmpIds;
			attrValues = tmpValues;
		}

		if (index == count) {
			count++;
		}

		// For a newly appended slot this is null, because slots past count are always null.
		String oldValue = attrValues[index];

		attrIds[index] = id;
		attrValues[index] = value;

		if (tagId == TAG_IMG && id == ATTR_SRC) {
			// the host is told about this attribute change on this tag
			IDocumentHost documentProxy = document.getDocumentHost();
			if (documentProxy != null) {
				documentProxy.attributeChanged(this, 140, oldValue, value);
			}
		} else if (id >= 71 && id <= 124) {
			// event handler attributes map to event ids starting at 71
			int eventId = id - 71;
			// For example, id 75 gives event id 4. The handler is set up only if that event is
			// among supportedEvents().
			if (CDOMEvent.hasEvent(eventId, supportedEvents())) {
				setupEvent(eventId, value);
			}
		}

		// Listeners are told only when the bit of value 8 is set in docListenerMask. This runs
		// after any host or event step, even when the value is unchanged.
		if ((document.docListenerMask & 8) != 0) {
			document.notifyAttribute(this, id, oldValue, value);
		}
	}

	public final
	void setAttribute(int id, String value) {
		setAttribute(id, value, true);
	}

	public final
	void setAttributeOnce(int id, String value) {
		setAttribute(id, value, false);
	}

	public final
	void removeAttribute(int id) {
		// The search mirrors getAttributeIndex. If nothing matches, the loop leaves i at -1 and
		// the method returns without notifying.
		id &= 0x000FFFFF;

		int i = count;
		while (i-- > 0) {
			if ((attrIds[i] & 0x000FFFFF) == id) {
				break;
			}
		}
		if (i == -1) return;

		String oldValue = attrValues[i];

		// Later entries shift down one slot. For example, removing the middle of three moves one
		// entry, leaves count 2, and nulls the value in slot 2.
		int moved = count - i - 1;
		if (moved > 0) {
			System.arraycopy(attrIds, i + 1, attrIds, i, moved);
			System.arraycopy(attrValues, i + 1, attrValues, i, moved);
		}

		attrValues[--count] = null;
		// Dropping the emptied arrays restores the rule that no attributes means null arrays, so
		// the next add allocates fresh ones.
		if (count == 0) {
			attrIds = null;
			attrValues = null;
		}

		if ((document.docListenerMask & 8) != 0) {
			document.notifyAttribute(this, id, oldValue, null);
		}
	}

	public final
	int getAttributesCount() {
		return count;
	}

	public final
	int[] getIds() {
		// Returns a copy trimmed to count, or the shared empty array when there are no attributes,
		// so callers never touch live storage.
		int[] ret = (count == 0) ? DOMUtil.EMPTY_INTS : new int[count];
		if (count > 0) {
			System.arraycopy(attrIds, 0, ret, 0, count);
		}

		return ret;
	}

	public final
	String[] getValues() {
		String[] ret = (count == 0) ? DOMUtil.EMPTY_STRINGS : new String[count];
		if (count > 0) {
			System.arraycopy(attrValues, 0, ret, 0, count);
		}

		return ret;
	}

	// Private static methods

	private
	static
	final
	void collectText(ADOMNode node, StringBuffer buffer) {
		// Text and CDATA nodes must be CDOMText. Any other node type contributes only its
		// descendants' text.
		int nodeType = node.getNodeType();
		if (nodeType == TEXT_NODE || nodeType == CDATA_SECTION_NODE) {
			buffer.append(((CDOMText) node).getStorage());
		} else {
			node = (ADOMNode) node.getFirst();
			while (node != null) {
				collectText(node, buffer);
				node = node.next;
			}
		}
	}

	private
	static
	final
	void collectHTML(ADOMNode node, StringBuffer buffer, boolean mode) {
		// With mode false the element's own start and end tags are skipped. Children always pass
		// true, and non-element nodes add only their text.
		int nodeType = node.getNodeType();
		if (nodeType == ELEMENT_NODE) {
			if (mode) buffer.append(node.toString());
			ADOMNode child = (ADOMNode) node.getFirst();
			while (child != null) {
				collectHTML(child, buffer, true);
				child = child.next;
			}

			// The end tag is written only when the document's factory reports that this tag id has
			// one.
			if (mode && node.document.domFactory.hasCloseTag(node.getNodeId())) {
				buffer.append("</").append(node.getNodeName()).append(">");
			}
		} else {
			collectText(node, buffer);
		}
	}
}
