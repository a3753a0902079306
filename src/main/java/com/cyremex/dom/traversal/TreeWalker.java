package com.cyremex.dom.traversal;

import com.cyremex.dom.DOMException;
import com.cyremex.dom.Node;

/**
 * Walks a subtree along the parent, child and sibling links of the nodes the filter accepts.
 */
public interface TreeWalker {

	public Node getRoot();

	public int getWhatToShow();

	public NodeFilter getFilter();

	public boolean getExpandEntityReferences();

	public Node getCurrentNode();

	/**
	 * A null node throws a DOMException; the node need not pass the filter.
	 */
	public void setCurrentNode(Node currentNode) throws DOMException;

	/**
	 * Each move returns null and leaves the current node as it was when no such visible node
	 * exists.
	 */
	public Node parentNode();

	public Node firstChild();

	public Node lastChild();

	public Node previousSibling();

	public Node nextSibling();

	public Node previousNode();

	public Node nextNode();
}
