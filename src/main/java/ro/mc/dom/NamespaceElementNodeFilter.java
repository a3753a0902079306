/*
 * Node filter that accepts element nodes whose namespace id equals the one given at construction,
 * or any element when that id is -1; all other nodes are rejected.
 */
package ro.mc.dom;

import com.cyremex.dom.Node;
import com.cyremex.dom.traversal.NodeFilter;

public final class NamespaceElementNodeFilter implements NodeFilter {
	private int namespaceId;
	
	public NamespaceElementNodeFilter(int namespaceId) {
		this.namespaceId = namespaceId;
	}
	
	public final short acceptNode(Node n) {
		short retval = NodeFilter.FILTER_REJECT;
		if(n.getNodeType() == Node.ELEMENT_NODE)
			if(namespaceId == -1 || ((CDOMElement)n).getNamespaceId() == namespaceId)
				retval = NodeFilter.FILTER_ACCEPT;
		return retval;
	}
}
