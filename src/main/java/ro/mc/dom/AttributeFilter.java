/*
 * Accepts element nodes whose attribute with the stored id equals the stored value, ignoring case
 * when asked, and rejects every other node. The cast requires each element to be a CDOMElement.
 */
package ro.mc.dom;

import com.cyremex.dom.Node;
import com.cyremex.dom.traversal.NodeFilter;

public final
class AttributeFilter implements NodeFilter {
	private
	int attrId;

	private
	String attrValue;

	private
	boolean ignoreCase;

	public AttributeFilter(int id, String value, boolean ignore) {
		super();
		this.attrId = id;
		this.attrValue = value;
		this.ignoreCase = ignore;
	}

	public final short acceptNode(Node node) {
		short retval = NodeFilter.FILTER_REJECT;
		if (node.getNodeType() == Node.ELEMENT_NODE) {
			String value = ((CDOMElement) node).getAttribute(attrId);
			if (ignoreCase ? value.equalsIgnoreCase(attrValue) : value.equals(attrValue)) {
				retval = NodeFilter.FILTER_ACCEPT;
			}
		}
		return retval;
	}
}
