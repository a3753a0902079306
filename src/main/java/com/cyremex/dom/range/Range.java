/*
 * Declares a range between two boundary points, each a container node plus an offset. It covers
 * reading the points and their common ancestor, and moving either point to an offset or to just
 * before or after a node. It also covers deleting, extracting, cloning, inserting into or wrapping
 * the covered content. Every method declares DOMException.
 */
package com.cyremex.dom.range;

import com.cyremex.dom.DOMException;
import com.cyremex.dom.DocumentFragment;
import com.cyremex.dom.Node;

/**
 * A contiguous part of a document between two boundary points (container node and offset).
 */
public interface Range {

	// CompareHow
	public static final short START_TO_START = 0;
	/**
	 * Together with START_TO_START these are the four values of the how argument of
	 * compareBoundaryPoints, naming which boundary of each range is compared.
	 */
	public static final short START_TO_END   = 1;
	public static final short END_TO_END     = 2;
	public static final short END_TO_START   = 3;

	public Node getStartContainer() throws DOMException;

	public int getStartOffset() throws DOMException;

	public Node getEndContainer() throws DOMException;

	public int getEndOffset() throws DOMException;

	/**
	 * True when the start and end are the same point.
	 */
	public boolean getCollapsed() throws DOMException;

	public Node getCommonAncestorContainer() throws DOMException;

	public void setStart(Node refNode, int offset) throws DOMException;

	public void setEnd(Node refNode, int offset) throws DOMException;

	public void setStartBefore(Node refNode) throws DOMException;

	public void setStartAfter(Node refNode) throws DOMException;

	public void setEndBefore(Node refNode) throws DOMException;

	public void setEndAfter(Node refNode) throws DOMException;

	/**
	 * collapse(true) moves the end onto the start, and collapse(false) moves the start onto the
	 * end.
	 */
	public void collapse(boolean toStart) throws DOMException;

	public void selectNode(Node refNode) throws DOMException;

	public void selectNodeContents(Node refNode) throws DOMException;

	public short compareBoundaryPoints(short how, Range sourceRange) throws DOMException;

	public void deleteContents() throws DOMException;

	/**
	 * Unlike cloneContents, this removes the covered content from the document while returning it
	 * as a fragment.
	 */
	public DocumentFragment extractContents() throws DOMException;

	public DocumentFragment cloneContents() throws DOMException;

	public void insertNode(Node newNode) throws DOMException;

	public void surroundContents(Node newParent) throws DOMException;

	public Range cloneRange() throws DOMException;

	public String toString() throws DOMException;

	public void detach() throws DOMException;
}
