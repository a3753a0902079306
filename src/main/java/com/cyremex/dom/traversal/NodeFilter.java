package com.cyremex.dom.traversal;

import com.cyremex.dom.Node;

/**
 * Decides which nodes an iterator or tree walker shows; whatToShow is a mask of the SHOW_ bits,
 * bit (nodeType - 1) for each node type.
 */
public interface NodeFilter {

	// Constants returned by acceptNode
	public static final short FILTER_ACCEPT = 1;
	/**
	 * SKIP passes over a node but still visits its children; REJECT in a tree walker also skips
	 * the children, while a node iterator treats it like SKIP.
	 */
	public static final short FILTER_REJECT = 2;
	public static final short FILTER_SKIP   = 3;

	// Constants for whatToShow
	public static final int SHOW_ALL                    = 0xFFFFFFFF;
	/**
	 * SHOW_ALL sets all 32 bits, -1 as an int. Example: SHOW_ELEMENT | SHOW_TEXT = 0x5 shows
	 * elements (type 1) and text nodes (type 3).
	 */
	public static final int SHOW_ELEMENT                = 0x00000001;
	public static final int SHOW_ATTRIBUTE              = 0x00000002;
	public static final int SHOW_TEXT                   = 0x00000004;
	public static final int SHOW_CDATA_SECTION          = 0x00000008;
	public static final int SHOW_ENTITY_REFERENCE       = 0x00000010;
	public static final int SHOW_ENTITY                 = 0x00000020;
	public static final int SHOW_PROCESSING_INSTRUCTION = 0x00000040;
	public static final int SHOW_COMMENT                = 0x00000080;
	public static final int SHOW_DOCUMENT               = 0x00000100;
	public static final int SHOW_DOCUMENT_TYPE          = 0x00000200;
	public static final int SHOW_DOCUMENT_FRAGMENT      = 0x00000400;
	public static final int SHOW_NOTATION               = 0x00000800;

	public short acceptNode(Node n);
}
