package ro.mc.dom;

import com.cyremex.dom.Node;
import com.cyremex.dom.traversal.NodeFilter;

/**
 * Default node filter.
 */
public final class ElementNodeFilter 
		implements NodeFilter {

	private int nodeId;
	
	/**
	 * Constructor.
	 * @param pNodeId element node ID to filter on, or -1 for all element nodes
	 */
	public ElementNodeFilter(int pNodeId) {
		// -1 is kept unmasked because it is the marker for accepting any element.
		if (pNodeId != -1) {
			// keep only the base element ID bits
			pNodeId &= 0xfffff;
		}
		this.nodeId = pNodeId;
	}
	
	public final short acceptNode(Node pNode) {
		short retval = NodeFilter.FILTER_SKIP;
		if (pNode.getNodeType() == Node.ELEMENT_NODE
				&& (nodeId == -1 || ((CDOMElement)pNode).getNodeId() == nodeId)) {
			retval = NodeFilter.FILTER_ACCEPT;
		}
		return retval;
	}
	
}
