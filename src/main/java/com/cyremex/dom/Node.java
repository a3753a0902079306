/*
 * Declares the node contract that the other DOM types here extend. It carries the DOM Level 2 tree
 * navigation and mutation methods, plus extensions for integer node ids, event dispatch and
 * tree-change notification. Change notices are typed by the NOTIFY_ change constants and filtered
 * by the NOTIFY_MODE_ bit flags. Node ids pack prefix, namespace and local parts into one int.
 */
package com.cyremex.dom;

import com.cyremex.dom.events.Event;
import com.cyremex.dom.events.EventSupport;

public interface Node
{
	// NodeType
	public final static short
		ELEMENT_NODE                =1,
		ATTRIBUTE_NODE              =2,
		TEXT_NODE                   =3,
		CDATA_SECTION_NODE          =4,
		ENTITY_REFERENCE_NODE       =5,
		ENTITY_NODE                 =6,
		PROCESSING_INSTRUCTION_NODE =7,
		COMMENT_NODE                =8,
		DOCUMENT_NODE               =9,
		DOCUMENT_TYPE_NODE          =10,
		DOCUMENT_FRAGMENT_NODE      =11,
		NOTATION_NODE               =12;

	/**
	 * NOTIFY_MODE_ values are single-bit flags that can be ORed, and ALL (-1) sets every bit; the
	 * NOTIFY_ change types are plain sequence numbers 0 to 8 and cannot be combined. For ids,
	 * (prefix<<20)|(ns<<12)|local with prefix 1, namespace 2 and local 5 gives 0x00102005, and (id
	 * & NAMESPACE_MASK)>>12 yields 2. Extracting the prefix needs >>> because PREFIX_MASK sets the
	 * sign bit. NODE_MASK keeps namespace and local id together.
	 */
	public final static int
		// Notify mode
		NOTIFY_MODE_ALL            =-1,
		NOTIFY_MODE_NONE           =0,
		NOTIFY_MODE_NODE           =1 << 0,
		NOTIFY_MODE_ATTRIBUTE      =1 << 1,
		NOTIFY_MODE_TEXT           =1 << 2,

		// Notify change type
		NOTIFY_NODE_ADD            =0,
		NOTIFY_NODE_REMOVE         =1,
		NOTIFY_NODE_EMPTY          =2,
		NOTIFY_NODE_REPLACE        =3,
		NOTIFY_TEXT_ADD            =4,
		NOTIFY_TEXT_REMOVE         =5,
		NOTIFY_TEXT_REPLACE        =6,
		NOTIFY_TEXT_SPLIT          =7,
		NOTIFY_ATTRIBUTE           =8,

		// IDs: 12 bits of prefix, 8 bits of namespace, 12 bits of node ID
		ID_MASK                    =0x00000fff,
		NAMESPACE_MASK             =0x000ff000,
		PREFIX_MASK                =0xfff00000,
		NODE_MASK                  =0x000fffff,
		NAMESPACE_SHIFT            =12,
		PREFIX_SHIFT               =20,
		INVALID_ID                 =-1,
		NODE_OFFSET_INVALID        =-1,
		NODE_OFFSET_END            =-2;


	public String getNodeName();
	public String getNodeValue() throws DOMException;
	public void setNodeValue(String nodeValue) throws DOMException;
	public short getNodeType();
	public Node getParentNode();
	public NodeList getChildNodes();
	public Node getFirstChild();
	public Node getLastChild();
	public Node getPreviousSibling();
	public Node getNextSibling();
	public NamedNodeMap getAttributes();
	public Document getOwnerDocument();
	public Node insertBefore(Node newChild, Node refChild) throws DOMException;
	public Node replaceChild(Node newChild, Node oldChild) throws DOMException;
	public Node removeChild(Node oldChild) throws DOMException;
	public Node appendChild(Node newChild) throws DOMException;
	public boolean hasChildNodes();
	public Node cloneNode(boolean deep);
	public void normalize();
	public boolean isSupported(String feature, String version);
	public String getNamespaceURI();
	public String getPrefix();
	public void setPrefix(String prefix) throws DOMException;
	public String getLocalName();
	public boolean hasAttributes();

	/**
	 * Non-standard extensions follow: an integer node id, per-node event support and dispatch,
	 * extra navigation helpers and change notification.
	 */
	public int getNodeId();
	public EventSupport getEventSupport();

	public Node getPrevious();
	public Node getNext();
	public Node getFirst();
	public Node getLast();
	public Node getFirstLeaf();
	public Node getLastLeaf();
	public Node copyNode(boolean withAllChildren);
	public Node getParent();
	public int getTreeChanges();
	public int getSourceIndex();
	/**
	 * type is one of the NOTIFY_ change-type constants above.
	 */
	public void notifyTreeChanged(Node parent, Node child,int type);
	public boolean dispatchEvent(Event event);
}
