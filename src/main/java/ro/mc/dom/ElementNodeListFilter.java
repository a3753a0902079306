package ro.mc.dom;

import com.cyremex.dom.Node;
import com.cyremex.dom.traversal.NodeFilter;

/**
 * Node filter accepting the elements having any of the given node IDs.
 */
public final class ElementNodeListFilter 
		implements NodeFilter {

	private int[] nodeIds;
	
	/**
	 * Constructor.
	 * @param pNodeIds element node IDs to filter on
	 */
	public ElementNodeListFilter(int[] pNodeIds) {
		// The array is held by reference, so later changes to it change what the filter accepts.
		this.nodeIds = pNodeIds;
	}
	
	public final short acceptNode(Node pNode) {
		short retval = NodeFilter.FILTER_SKIP;
		if (pNode.getNodeType() == Node.ELEMENT_NODE) {
			// The element's id and every listed id are masked to the low 20 bits before comparing.
			int id = ((CDOMElement)pNode).getNodeId() & 0xfffff;
			int i = nodeIds.length;
			while (i-- > 0) {
				if ((nodeIds[i] & 0xfffff) == id) {
					retval = NodeFilter.FILTER_ACCEPT;
					break;
				}
			}
		}
		return retval;
	}
	
}
