/*
 * Gathers a parent's direct children in sibling order: every node when collectAll is set,
 * otherwise only elements. It overrides filter to choose the nodes itself, so the base list gets a
 * null filter.
 */
package ro.mc.dom;

import com.cyremex.dom.Node;

public final
class CDOMChildrensNodeList extends CDOMNodeList {
	private
	boolean collectAll;

	CDOMChildrensNodeList(ADOMNode target, boolean collectMode) {
		super(target, null);
		collectAll = collectMode;
	}

	protected final
	void filter(ADOMNode parent) {
		for (ADOMNode node = (ADOMNode) parent.getFirst(); node != null; node = (ADOMNode) node.getNext()) {
			if (collectAll || node.getNodeType() == Node.ELEMENT_NODE) {
				addNode(node);
			}
		}
	}
}
