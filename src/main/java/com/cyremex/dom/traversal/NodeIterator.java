package com.cyremex.dom.traversal;

import com.cyremex.dom.DOMException;
import com.cyremex.dom.Node;

/**
 * Iterates, in document order, over the nodes of a subtree that the filter accepts.
 */
public interface NodeIterator {

	public Node getRoot();

	public int getWhatToShow();

	public NodeFilter getFilter();

	public boolean getExpandEntityReferences();

	/**
	 * nextNode returns null past the last node, previousNode null before the first.
	 */
	public Node nextNode() throws DOMException;

	public Node previousNode() throws DOMException;

	/**
	 * After detach, nextNode and previousNode throw a DOMException.
	 */
	public void detach();

	/**
	 * Moves to the first child of the current node that the filter accepts.
	 */
	public Node firstChild();

	/**
	 * Moves to the last child of the current node that the filter accepts.
	 */
	public Node lastChild();
}
