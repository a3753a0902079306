package com.cyremex.dom.traversal;

import com.cyremex.dom.DOMException;
import com.cyremex.dom.Node;

/**
 * A document that creates iterators and tree walkers over its nodes.
 */
public interface DocumentTraversal {

	/**
	 * whatToShow is a mask of NodeFilter SHOW_ bits; a null filter accepts every shown node.
	 */
	public NodeIterator createNodeIterator(Node root, int whatToShow, NodeFilter filter,
			boolean entityReferenceExpansion) throws DOMException;

	public TreeWalker createTreeWalker(Node root, int whatToShow, NodeFilter filter,
			boolean entityReferenceExpansion) throws DOMException;
}
