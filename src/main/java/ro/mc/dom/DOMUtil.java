package ro.mc.dom;

import com.cyremex.dom.DOMException;
import com.cyremex.dom.Element;
import com.cyremex.dom.NamedNodeMap;
import com.cyremex.dom.Node;
import com.cyremex.dom.NodeList;
import com.cyremex.dom.traversal.NodeFilter;

import java.util.Hashtable;

import ro.mc.util.StringUtil;

/**
 * Various utility methods and constants related to the DOM package.
 */
public final class DOMUtil {
	
	// /////////////////////////////////////////////////////////////////////////
	// constants
	// /////////////////////////////////////////////////////////////////////////

	// nodes relations
	public static final int NODE_PARENT = 0;
	public static final int NODE_NEXT = 1;
	public static final int NODE_PREVIOUS = 2;
	public static final int NODE_NEXT_SIBLING = 3;
	public static final int NODE_PREVIOUS_SIBLING = 4;
	public static final int NODE_FIRST_CHILD = 5;
	public static final int NODE_LAST_CHILD = 6;

	// useful empty objects/constants
	public static final String EMPTY_STRING = "";
	public static final int[] EMPTY_INTS = new int[0];
	public static final String[] EMPTY_STRINGS = new String[0];
	public static final char[] EMPTY_CHARS = new char[0];

	// default properties
	public static final Object PROPERTY_FULL_ATTRIBUTES = new Object();
	/**
	 * These keys are plain objects compared by identity, so only these exact instances match.
	 */
	public static final Object PROPERTY_CONTEXT_ELEMENT = new Object();

	// default implementations
	public static NamedNodeMap EMPTY_MAP = new NamedNodeMap() {
		public final Node getNamedItem(String name) { return null; }
		public final Node setNamedItem(Node arg) { return null; }
		public final Node removeNamedItem(String name) { return null; }
		public final Node item(int index) { return null; }
		public final int getLength() { return 0; }
		public final Node getNamedItemNS(String namespaceURI, String localName) { return null; }
		public final Node setNamedItemNS(Node arg) { return null; }
		public final Node removeNamedItemNS(String namespaceURI, String localName) { return null; }
	};
	public static NodeList EMPTY_LIST = new NodeList() {
		public Node item(int index) { return null; }
		public int getLength() { return 0; }
	};
	
	// /////////////////////////////////////////////////////////////////////////
	// static methods
	// /////////////////////////////////////////////////////////////////////////
	
	/**
	 * Creates a new DOM exception.
	 * @param pCode error code to use
	 * @return DOMException exception object
	 * @see #throwDOMException(short)
	 */	
	public static final DOMException createDOMException(short pCode) {
		return new CDOMException(pCode);
	}
	
	/**
	 * Creates a new DOM exception.
	 * @param pCode error code to use
	 * @param pMessage error description message
	 * @return DOMException exception object
	 * @see #throwDOMException(short,String)
	 */
	public static final DOMException createDOMException(short pCode, String pMessage) {
		return new CDOMException(pCode, pMessage);
	}
	
	/**
	 * Throws a new DOM exception.
	 * @param pCode error code to use
	 * @see #createDOMException(short)
	 */	
	public static final void throwDOMException(short pCode) {
		throw new CDOMException(pCode);
	}
	
	/**
	 * Throws a new DOM exception.
	 * @param pCode error code to use
	 * @param pMessage error description message
	 * @return DOMException exception object
	 * @see #createDOMException(short,String)
	 */
	public static final DOMException throwDOMException(short pCode, String pMessage) {
		throw new CDOMException(pCode, pMessage);
	}
	
	/**
	 * Checks if the specified string is the <code>EMPTY_STRING</code> instance.
	 * The two objects are compared by reference and not by content.
	 * @param pString string to check
	 * @return boolean <code>true</code> if the string is <code>DOMUtil.EMPTY_STRING</code>
	 * @see #EMPTY_STRING
	 */
	public static final boolean isEmptyString(String pString) {
		// An equal but different empty string, such as new String(""), returns false.
		return pString == EMPTY_STRING;
	}
	
	/**
	 * Compares the two specified nodes.
	 * @param pNodeA the first node
	 * @param pNodeB the other node
	 * @return boolean <code>true</code> if the two nodes are equals
	 */
	public static boolean equalsNodes(ADOMNode pNodeA, ADOMNode pNodeB) {
		boolean retval = (pNodeA == pNodeB);
		short type = -1;
		// Only text and element nodes are compared by content; other nodes of the same type
		// compare equal only when they are the same object.
		if (!retval & (pNodeA != null)
				&& ((pNodeB != null) && ((type = pNodeA.getNodeType()) == pNodeB.getNodeType())))  {
			if (type == Node.TEXT_NODE) {
				retval = equalsTexts((CDOMText)pNodeA, (CDOMText)pNodeB);
			} else if (type == Node.ELEMENT_NODE) {
				retval = equalsElements((CDOMElement)pNodeA, (CDOMElement)pNodeB);
			}
		}
		return retval;
	}

	/**
	 * Compares the two specified text nodes.
	 * @param pNodeA the first text node
	 * @param pNodeB the other text node
	 * @return boolean <code>true</code> if the text nodes are equals
	 */
	public static boolean equalsTexts(CDOMText pNodeA, CDOMText pNodeB) {
		boolean retval = (pNodeA == pNodeB);
		if (!retval & (pNodeA != null)
				&& ((pNodeB != null) && (pNodeA.type == pNodeB.type)))  {
			// The lengths are compared first so that strings are built only for texts of equal
			// length.
			if (pNodeA.dataLength == pNodeB.dataLength) {
				retval = pNodeA.toString().equals(pNodeB.toString());
			}
		}
		return retval;
	}

	/**
	 * Compares the two specified element nodes.
	 * @param pNodeA the first element node
	 * @param pNodeB the other element node
	 * @return boolean <code>true</code> if the element nodes are equals
	 */
	public static boolean equalsElements(CDOMElement pNodeA, CDOMElement pNodeB) {
		boolean retval = (pNodeA == pNodeB);
		if (!retval & (pNodeA != null)
				&& ((pNodeB != null) && ((pNodeA.tagId & 0xfffff) == (pNodeB.tagId & 0xfffff))))  {
			if (pNodeA.count == pNodeB.count) {
				retval = true;
				String valA, valB;
				// With equal attribute counts, every attribute of A is looked up by its id in B,
				// so attribute order does not matter.
				for (int i = 0; i < pNodeA.count & retval; i++) {
					valA = pNodeA.getAttributeValue(i);
					valB = pNodeB.getAttributeValue(pNodeB.getAttributeIndex(pNodeA.attrIds[i]));
					retval = (valA == valB)
							|| (valA != null && valA.equals(valB))
							|| (valB != null && valB.equals(valA));
				}
			}
		}
		return retval;
	}
	
	/**
	 * Determines if the specified node is inside a document tree.
	 * This is in contrast with the node beeing in a document fragment.
	 * @param pNode node to check
	 * @return boolean <code>true</code> if the node is inside a document
	 */
	public static final boolean isInsideDocument(ADOMNode pNode) {
		// The owner document is taken once from the starting node, so the walk looks for that
		// document among the node's own ancestors; a node held in a fragment never reaches it and
		// yields false.
		CDOMDocument doc = ((pNode != null)? pNode.document: null);
		while (pNode != null) {
			if (pNode == doc) return true;
			pNode = pNode.parent;
		}
		return false;
	}

	/**
	 * Write out an HTML-like tree representation of the specified node.
	 * Output is appended onto the specified StringBuffer. Details of the output
	 * depend upon the node type of the specified node.
	 * @param pNode The Node to print.
	 * @param pDivide indicates whether the node itself (and its close tag) is written, or only its children
	 * @param pBuffer Output will be appended to this StringBuffer.
	 * @param pLevel tree level
	 * @param pIsText <code>true</code> if the previously written sibling was a text node
	 * @param pIsEntity passed to the text nodes' <code>toString</code> when writing them
	 */
	public static final void writeFragment(ADOMNode pNode, boolean pDivide, StringBuffer pBuffer, int pLevel, boolean pIsText, boolean pIsEntity) {
		ADOMNode child = (ADOMNode)pNode.getFirst();
		boolean isText = (pNode.getNodeType() == Node.TEXT_NODE);
		String div = EMPTY_STRING;

		if (pDivide) {
			String text = ((pNode.getNodeType() == Node.TEXT_NODE)? ((CDOMText)pNode).toString(pIsEntity): pNode.toString());
			if (isText || pIsText) {
				pBuffer.append(text);
			} else {
				pBuffer.append("\n");
				// The indent is two spaces per level, so level 3 gives 6 spaces.
				div = StringUtil.getSpaces(pLevel << 1);
				pBuffer.append(div + text);
			}
		}
		// Each child learns whether the sibling just before it was a text node; text runs are
		// written inline, without a new line or indent.
		pIsText = false;
		while (child != null) {
			writeFragment(child, true, pBuffer, pLevel + 1, pIsText, pIsEntity);
			pIsText = (child.getNodeType() == Node.TEXT_NODE);
			child = (ADOMNode)child.getNext();
		}
		if (pDivide) {
			// write close statement if needed
			String name = pNode.getNodeName();
			// Names starting with '#' (text, comment, document and similar) never get a close tag.
			if (name.charAt(0) != '#' && pNode.getDocument().getDOMFactory().hasCloseTag(pNode.getNodeId())) {
				if (!(isText || pIsText)) {
					pBuffer.append("\n");
					pBuffer.append(div);
				}
				pBuffer.append("</").append(name).append(">");
			}
		}
	}
	
	/**
	 * Builds a hashtable of parameters. The parameters are initiated in form tags
	 * (i.e. <code>input</code>). The name-value mappings are appended to the specified hash.
	 * @param pNode node from where to start the analyze
	 * @param pHash hash to collect parameters, or <code>null</code>
	 * @return Hashtable collected parameters
	 */
	public static final Hashtable collectParametersMap(ADOMNode pNode, Hashtable pHash) {
		if (pHash == null) pHash = new Hashtable(3);
		ADOMNode child = (ADOMNode)pNode.getFirst();
		String name;
		
		while (child != null) {
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				// Names are lowercased, so names that differ only in case overwrite each other and
				// the last one wins.
				if (!isEmptyString(name = child.getAttribute(Element.ATTR_NAME)))
					pHash.put(name.toLowerCase(), child.getAttribute(Element.ATTR_VALUE));
				// All elements are descended into, named or not, so nested fields are collected.
				if (child.hasChildNodes()) collectParametersMap(child, pHash);
			}
			child = (ADOMNode)child.getNext();
		}
		return pHash;
	}

	/**
	 * Clones a fragment of DOM tree. The tree fragment starts at the specified leaf node, and ends at the specified ancestor node.
	 * @param pRootNode first node to clone (ancestor)
	 * @param pLeafNode last node to clone (child)
	 * @param pStartIndex text node's substring start (0 based)
	 * @param pStopIndex text node's substring end (0 based, exclusive)
	 * @return Node cloned fragment tree, or <code>null</code> if specified indexes are not sane
	 * @exception NullPointerException when the leaf node is <code>null</code>
	 */
	public static final ADOMNode cloneFragment(ADOMNode pRootNode, ADOMNode pLeafNode, int pStartIndex, int pStopIndex) {
		ADOMNode rootClone = null, clone = null;
		// The index count is read before any check, so a null leaf throws NullPointerException.
		int maxIndex = pLeafNode.getIndexCount();
		
		// make various sanity checks
		if (pStartIndex < 0) pStartIndex = 0;
		if (pStopIndex > maxIndex) pStopIndex = maxIndex;
		boolean isValidHierarchy = (pRootNode == pLeafNode) || (DOMUtil.isChildOf(pLeafNode, pRootNode));
		// A leaf outside the root's subtree, or an empty-after-clamping range such as start 5 with
		// stop 3, yields null.
		if (!isValidHierarchy || pStartIndex > pStopIndex) return clone;

		// check for text manipulation
		boolean isText = (pLeafNode instanceof CDOMText);
		// Non-text leaves ignore the given indexes and are always copied whole.
		if (!isText) {
			pStartIndex = 0;
			pStopIndex = maxIndex;
		}
		
		if (pStartIndex == 0 && pStopIndex == maxIndex)
			clone = (ADOMNode)pLeafNode.copyNode(true);
		else if (isText)
			clone = pLeafNode.getDocument().createText(
					pLeafNode.getNodeType(), pLeafNode.getNodeValue().substring(pStartIndex, pStopIndex)
				);
		
		// go back to the first node...
		if (pRootNode != pLeafNode) {
			// Each ancestor up to and including the root is copied shallowly and wraps the clone
			// built so far, so the result holds only the path from the root down to the leaf.
			do {
				pLeafNode = (ADOMNode)pLeafNode.getParent();
				rootClone = (ADOMNode)pLeafNode.copyNode(false);
				rootClone.appendChild(clone);
				clone = rootClone;
			} while (pLeafNode != pRootNode);
		}
		return clone;
	}
	
	/**
	 * Finds the nearest common ancestor of the specified two nodes.
	 * Returns <code>null</code> if any of the two nodes is <code>null</code>.
	 * @param pNodeA first node
	 * @param pNodeB second node
	 * @return Node common ancestor, or <code>null</code> if the two nodes have no common parents
	 */
	public static final ADOMNode getCommonParent(ADOMNode pNodeA, ADOMNode pNodeB) {
		ADOMNode retval = null;
		// For the same node twice, the result is its parent, not the node itself.
		if (pNodeA == pNodeB && pNodeA != null) {
			retval = pNodeA.parent;
		} else if (pNodeA != null && pNodeB != null) {
			int levelA = getNodeLevel(pNodeA);
			int levelB = getNodeLevel(pNodeB);
			if (levelA > levelB) {
				// The deeper node is lifted until both nodes are at the same level; after that
				// they climb together until they meet.
				for (int i = levelA--; i > levelB; i--) pNodeA = (ADOMNode)pNodeA.getParent();
			} else if (levelA < levelB) {
				for (int i = levelB--; levelA < i; i--) pNodeB = (ADOMNode)pNodeB.getParent();
			}
			// Nodes in different trees climb past their roots to null and meet there, so the
			// result is null.
			while (pNodeA != pNodeB) {
				pNodeA = (ADOMNode)pNodeA.getParent();
				pNodeB = (ADOMNode)pNodeB.getParent();
			}
			retval = pNodeA;
		}
		return retval;
	}
	
	/**
	 * Sets the content of this node.
	 * All the existing children are removed and a single text node with the given text is appended.
	 * @param pNode node to set text for
	 * @param pText new text content. Can have an empty value.
	 */
	public static final void setTextContent(ADOMCompoundNode pNode, String pText) {
		// Null is treated as empty text, so the node always ends with exactly one text child.
		if (pText == null) pText = DOMUtil.EMPTY_STRING;
		pNode.removeAll();
		pNode.appendChild(pNode.getOwnerDocument().createTextNode(pText));
	}
	
	/**
	 * Determines if the specified node is child of the other specified node.
	 * @param pNode node to check for
	 * @param pParentNode other node (parent of the first node)
	 * @return boolean true if the <code>pNode</code> is child of the specified parent
	 */
	public static final boolean isChildOf(Node pNode, Node pParentNode) {
		if(pNode != null && pParentNode != null) {
			while (pNode != null) {
				if (pNode == pParentNode) return true;
				pNode = pNode.getParentNode();
			}
		}
		return false;
	}
	
	/**
	 * Determines if the specified node is single child of it's parent.
	 * @param pNode node to check for
	 * @return boolean <code>true</code> if the node is single child of it's parent
	 */
	public static final boolean isSingleChild(Node pNode) {
		Node parent = pNode.getParentNode();
		// The parent is used without a null check, so a node with no parent throws
		// NullPointerException.
		return (parent.getFirstChild() == pNode) && (parent.getLastChild() == pNode);
	}
	
	/**
	 * Determines if the specified node has a single child.
	 * @param pNode node to check
	 * @return boolean <code>true</code> if the node has a single child
	 */
	public static final boolean hasSingleChild(Node pNode) {
		// This is also true for a node with no children, because both ends are null.
		return pNode.getFirstChild() == pNode.getLastChild();
	}
	
	/**
	 * Replaces an already existing node with another physical node.
	 * If newNode is <code>null</code>, the oldNode is actually removed (deleted) from DOM tree.
	 * If oldNode has no parent, or it is <code>null</code>, no replacing will be done/performed.
	 * @param pNewNode node to insert before ref node
	 * @param pOldNode node to replace
	 */
	public static final void replaceNode(Node pNewNode, Node pOldNode) {
		Node parent = null;
		if(pOldNode != null && (parent = pOldNode.getParentNode()) != null) {
			if (pNewNode == null)
				parent.removeChild(pOldNode);
			else
				parent.replaceChild(pNewNode, pOldNode);
		}
	}
	
	/**
	 * Inserts a node immediately after another existing node.
	 * If new node is null, no insertion is done.
	 * If ref node has no parent, or it is null, no insertion is done.
	 * @param pNewNode node to insert after ref node
	 * @param pRefNode reference node to wrap with
	 * @return Node the <code>pNewNode</code>
	 */
	public static final Node insertAfter(Node pNewNode, Node pRefNode) {
		Node parent = null;
		if (pNewNode != null && pRefNode != null && (parent = pRefNode.getParentNode()) != null) {
			Node next = pRefNode.getNextSibling();
			if (next != null) parent.insertBefore(pNewNode, next);
			else parent.appendChild(pNewNode);
		}
		return pNewNode;
	}
	
	/**
	 * Inserts a node immediately before another existing node.
	 * If new node is null, no insertion is done.
	 * If ref node has no parent, or it is null, no insertion is done.
	 * @param pNewNode node to insert before ref node
	 * @param pRefNode reference node to wrap with
	 * @return Node the new node
	 */
	public static final Node insertBefore(Node pNewNode, Node pRefNode) {
		Node parent = null;
		if (pNewNode != null && pRefNode != null && (parent = pRefNode.getParentNode()) != null)
			parent.insertBefore(pNewNode, pRefNode);
		return pNewNode;
	}
	
	/**
	 * Removes the node from it's parent node.
	 * If node is <code>null</code> or has no parent set, it will be no operation.
	 * @param pNode node to remove
	 */
	public static final void removeFromParent(Node pNode) {
		Node parent = null;
		if(pNode != null && (parent = pNode.getParentNode()) != null) parent.removeChild(pNode);
	}
	
	/**
	 * Gets the level of the given node within the DOM tree.
	 * Level 0 means no parent for the given node.
	 * @param pNode node to use
	 * @return int level, 0 or greater
	 */
	public static final int getNodeLevel(Node pNode) {
		int level = 0;
		while ((pNode = pNode.getParentNode()) != null) level++;
		return level;
	}

	/**
	 * Gets relative node of the node given as parameter. This is a general method,
	 * which can be used to get the parent, next sibling, previous sibling,
	 * first child or last child node. Any other kind gives <code>null</code>.
	 * @param pNodeType one DOMUtil.NODE_XXX constants
	 * @param pNode current node or reference mode
	 * @param pRootNode root node of the accept filter, or <code>null</code>
	 * @param pType node type flags, OR-ed with each other
	 * @param pFilter the filter to use to accept nodes
	 * @return Node computed node relative to <code>pNode</code>, or <code>null</code>
	 * @see ro.mc.dom.DOMUtil#NODE_PARENT
	 * @see ro.mc.dom.DOMUtil#NODE_NEXT_SIBLING
	 * @see ro.mc.dom.DOMUtil#NODE_PREVIOUS_SIBLING
	 * @see ro.mc.dom.DOMUtil#NODE_FIRST_CHILD
	 * @see ro.mc.dom.DOMUtil#NODE_LAST_CHILD
	 */
	public static final Node getRelativeNode(int pNodeType, Node pNode, Node pRootNode, int pType, NodeFilter pFilter) {
		int accept = -1;
		
		switch (pNodeType) {
			case NODE_PARENT:
				// The root is the upper limit of the walk, so asking for its parent gives null.
				if (pNode == pRootNode) {
					pNode = null;
					break;
				}
				while ((pNode = pNode.getParent()) != null) {
					if (acceptNode(pNode, pType, pFilter) == NodeFilter.FILTER_ACCEPT) break;
					if (pNode == pRootNode) {
						pNode = null;
						break;
					}
				}
				break;
			case NODE_NEXT_SIBLING:
			case NODE_PREVIOUS_SIBLING:
			{
				Node node = pNode;
				if (pNode == pRootNode) {
					pNode = null;
					break;
				}
				// NODE_NEXT_SIBLING walks forward and NODE_PREVIOUS_SIBLING backward; the same codes are
				// passed on in the recursive calls below, so the direction is kept.
				pNode = ((pNodeType == NODE_NEXT_SIBLING)? pNode.getNext(): pNode.getPrevious());
				// With no sibling in that direction, the search climbs to the parent, stopping at
				// the root so it never leaves the filtered subtree.
				if (pNode == null) {
					pNode = node.getParent();
					if (pNode == pRootNode) pNode = null;
					if (pNode != null && (acceptNode(pNode, pType, pFilter) == NodeFilter.FILTER_SKIP))
						pNode = getRelativeNode(((pNodeType == NODE_NEXT_SIBLING)? NODE_NEXT_SIBLING: NODE_PREVIOUS_SIBLING), pNode, pRootNode, pType, pFilter);
					else pNode = null;
					break;
				} else {
					accept = acceptNode(pNode, pType, pFilter);
				}
				// A skipped sibling is not returned itself, but its children are searched (first
				// child going forward, last going backward) before moving on.
				if (accept == NodeFilter.FILTER_SKIP) {
					Node temp = getRelativeNode(((pNodeType == NODE_NEXT_SIBLING)? NODE_FIRST_CHILD: NODE_LAST_CHILD), pNode, pRootNode, pType, pFilter);
					if (temp == null) accept = NodeFilter.FILTER_REJECT;
					else pNode = temp;
				}
				// A rejected sibling, or a skipped one with no acceptable descendant, is passed
				// over along with its whole subtree.
				if (accept == NodeFilter.FILTER_REJECT)
					pNode = getRelativeNode(((pNodeType == NODE_NEXT_SIBLING)? NODE_NEXT_SIBLING: NODE_PREVIOUS_SIBLING), pNode, pRootNode, pType, pFilter);
				break;
			}
			case NODE_FIRST_CHILD:
			case NODE_LAST_CHILD:
			{
				Node node = pNode;
				pNode = ((pNodeType == NODE_FIRST_CHILD)? pNode.getFirst(): pNode.getLast());
				if (pNode != null) {
					accept = acceptNode(pNode, pType, pFilter);
					if (accept == NodeFilter.FILTER_SKIP) {
						Node temp = getRelativeNode(((pNodeType == NODE_FIRST_CHILD)? NODE_FIRST_CHILD: NODE_LAST_CHILD), pNode, pRootNode, pType, pFilter);
						if (temp == null) accept = NodeFilter.FILTER_REJECT;
						else pNode = temp;
					}
					if (accept == NodeFilter.FILTER_REJECT)
						pNode = getRelativeNode(((pNodeType == NODE_FIRST_CHILD)? NODE_NEXT_SIBLING: NODE_PREVIOUS_SIBLING), pNode, node, pType, pFilter);
				}
				break;
			}
			default:
				pNode = null; // we get out...
				break;
		}
		return pNode;
	}
	
	/**
	 * Checks if the given node should be accepted by the specified filter.
	 * This differes from the classical filter acceptance. This assumes that not always a filter is specified.
	 * The validates check for both the node type (through pType parameter) and the filter itself.
	 * If no filter is specified, the accepts method returns {@link NodeFilter#FILTER_ACCEPT}.
	 * @param pNode node to be checked
	 * @param pType node type flags, OR-ed with each other
	 * @param pFilter filter to be used, or <code>null</code> if no filter is used
	 * @return short one of the <code>NodeFilter</code> constants
	 * @see NodeFilter#FILTER_ACCEPT
	 * @see NodeFilter#FILTER_SKIP
	 * @see NodeFilter#FILTER_REJECT
	 * @see NodeFilter#acceptNode(Node)
	 */
	public static final short acceptNode(Node pNode, int pType, NodeFilter pFilter) {
		short retval = NodeFilter.FILTER_SKIP;
		
		// Bit (nodeType - 1) selects the type, so an element (type 1) needs bit 0 and a text node
		// (type 3) needs bit 2 (value 4); a node whose type bit is clear gets FILTER_SKIP without
		// consulting the filter.
		if((pType & (1 << pNode.getNodeType() - 1)) != 0) {
			// With no filter, any node whose type bit is set is accepted.
			retval = ((pFilter != null)? pFilter.acceptNode(pNode): NodeFilter.FILTER_ACCEPT);
		}
		return retval;
	}
	
}
