package ro.mc.dom;

import com.cyremex.dom.DOMException;
import com.cyremex.dom.Document;
import com.cyremex.dom.NamedNodeMap;
import com.cyremex.dom.Node;
import com.cyremex.dom.NodeList;
import com.cyremex.dom.events.CDOMEvent;
import com.cyremex.dom.events.Event;
import com.cyremex.dom.events.EventListener;
import com.cyremex.dom.events.EventSupport;
import com.cyremex.dom.events.EventTarget;

/**
 * This abstract class is parent for all DOM nodes. It implements
 * top level DOM interface, none of other DOM nodes should implement
 * DOM interface any more but should extend this class. This class 
 * has default implementation for all DOM Node interface members, but
 * some of them should be overridden to inforce DOM specification. This 
 * class contains support for events and it implements user objects.
 */
public abstract class ADOMNode implements Node, Cloneable, EventTarget, 
		IUserObject {
	
	/** The owner document of this node.*/
	protected CDOMDocument document;
	/** The parent node of this node.*/	
	protected ADOMCompoundNode parent;
	/** Previous node. */	
	protected ADOMNode previous;
	/** Next node. */
	protected ADOMNode next;
	/** Table of user objects. */
	protected Object[] userObjects;
	/** Main user object associated with this node. */
	protected Object mainUserObject;
	/** Event support object. */
	protected EventSupport eventSupport;
	
	/**
	 * True if this node is for internal use only and does not represent a 
	 * DOM node. Anonymous state environment for this is implementation dependent.
	 */		
	protected boolean isAnonymous;
	/** Document node index. */
	protected int sourceIndex;	
	
	/**
	 * Conctructor for document and derrived objects.
	 * 
	 * @param owner the owner document
	 */	
	protected ADOMNode(CDOMDocument owner) {
		document = owner;
		// -1 marks the source index as not yet computed. getSourceIndex recomputes it on demand.
		sourceIndex = -1;
	}

	// Node interface	
	
	public abstract String getNodeName();

	public String getNodeValue() {
		return null;	
	}
	
	public void setNodeValue(String val) { }
	
	public abstract short getNodeType();

	public Node getParentNode() {
		return parent;
	}

	public NodeList getChildNodes() {
		return DOMUtil.EMPTY_LIST;
	}

	public Node getFirstChild() {
		return null;
	}
	
	public Node getLastChild() {
		return null;
	}
	
	public Node getPreviousSibling() {
		return previous;
	}
	
	public Node getNextSibling() {
		return next;
	}
	
	public NamedNodeMap getAttributes() {
		return null;
	}
	
	public Document getOwnerDocument() {
		return document;
	}
	
	public Node insertBefore(Node newChild, Node refChild) throws DOMException {
		throw DOMUtil.createDOMException(DOMException.HIERARCHY_REQUEST_ERR);	
	}
	
	public Node replaceChild(Node newChild, Node oldChild) throws DOMException {
		throw DOMUtil.createDOMException(DOMException.HIERARCHY_REQUEST_ERR);
	}
	
	public Node removeChild(Node oldChild) throws DOMException {
		throw DOMUtil.createDOMException(DOMException.HIERARCHY_REQUEST_ERR);
	}
	
	public Node appendChild(Node newChild) throws DOMException {
		throw DOMUtil.createDOMException(DOMException.HIERARCHY_REQUEST_ERR);
	}
	
	public boolean hasChildNodes() {
		return false;
	}
	
	public final Node cloneNode(boolean deep) {
			return this.copyNode(deep);
	}
	
	public void normalize() {
		// Leaf nodes return null from getFirst, so they do nothing here.
		ADOMNode n = (ADOMNode) this.getFirst();
		ADOMNode nn;
		StringBuffer text;
		while(n != null) {
			// build text
			if((n.getNodeType() == Node.TEXT_NODE) &&
					((nn = n.next) != null) &&
					(nn.getNodeType() == Node.TEXT_NODE)) {	
				text = new StringBuffer(n.getNodeValue());
				do {
					text.append(nn.getNodeValue());
					DOMUtil.removeFromParent(nn);
					nn = n.next;
				}	
				while((nn != null) && (nn.getNodeType() == Node.TEXT_NODE));
				n.setNodeValue(text.toString());				
			}
			else {	
				n.normalize();
			}
			n = n.next;
		}				
	}
	
	public boolean supports(String feature, String version) {
		return false;
	}
	
	public boolean isSupported(String feature, String version) {
		return false;
	}
	
	public final String getNamespaceURI() {
		return Namespace.getNamespaceURI(this.getNamespaceId());	
	}
	
	public final String getPrefix() {
		return Namespace.getPrefixName(this.getNodeId());
	}

	public void setPrefix(String prefix) throws DOMException { }
	
	public String getLocalName() {
		return null;
	}
	
	public boolean hasAttributes() {
		return false;	
	}

	// EventTarget interface
	
	public final void addEventListener(String type, EventListener listener, 
			boolean useCapture) {
		this.addEventListener(CDOMEvent.getEventId(type), listener, useCapture);
	}

	public final void removeEventListener(String type, EventListener listener, 
			boolean useCapture) {
		this.removeEventListener(CDOMEvent.getEventId(type), listener, 
				useCapture);
	}
	
	public final boolean dispatchEvent(Event evt) {
		// Only CDOMEvent instances can be dispatched; anything else returns false. A node without
		// a document also returns false.
		if(!(evt instanceof CDOMEvent)) {
			return false;
		}
		
		CDOMEvent ev = (CDOMEvent) evt;
		ev.setTarget(this);			
		return ((document != null) ?
				document.executeEvent(ev) :
				false);
	}	

	// IUserObject
	
	public Object getUserObject(Object key) {
		Object[] o = userObjects;
		if((key == null) || (o == null)) {
			return null;
		}
		// Keys sit at even slots, each followed by its value. The loop visits key slots from the
		// end; a length of 4 checks slot 2, then slot 0.
		for(int i = o.length; i-- > 0; ) {			
			if(o[--i].equals(key)) {
				return o[i + 1]; 
			}
		}
		return null;		
	}
	
	public Object setUserObject(Object key, Object val) {
		Object result = null;
		
		// A null key is ignored. A null value with no table stores nothing. A null value for an
		// existing key keeps the key with a null value. Returns the previous value, or null.
		if(key == null) {
			return null;
		}
		
		Object[] old = userObjects;
		int i;
		if((old == null) && (val != null)){
			old = new Object[2];
			old[0] = key;
			old[1] = val;
			userObjects = old;
			return null;
		}
		else if(old != null) {
			// search existing
			i = old.length;
			while(i-- > 0) {
				if(old[--i].equals(key)) {
					result = old[i + 1]; 
					old[i + 1] = val;
					// Clearing val marks the key as found, so no new pair is appended.
					val = null;
					break;
				}
			}
			// resize
			if(val != null) {
				// Grows by exactly one key-value pair, keeping existing order.
				Object[] neo = new Object[old.length + 2];
				System.arraycopy(userObjects, 0, neo, 0, old.length);
				neo[old.length] = key;
				neo[old.length + 1] = val;
				userObjects = neo;
			}
		}
		return result; 
	}
	
	public final void handleEvent(Object event) {
		if(event instanceof CDOMEvent) {
		CDOMEvent ev = (CDOMEvent) event;
		// The incoming event is stopped before it is redispatched with this node as target.
		ev.stopPropagation();
		dispatchEvent(ev);	
		}
	}	
	
	public final void setDocumentTree(CDOMDocument val) {		
		document = val;		
		// Leaf nodes return null from getFirst, so the recursion ends there.
		ADOMNode n = (ADOMNode) this.getFirst();
		while(n != null) {
			n.document = val;
			n.setDocumentTree(val);
			n = n.next;
		}		
	}
	
	// DOM interface conformance members
	
	public boolean hasAttribute(int attr) {		
		return false;
	}
	
	public String getAttribute(int attr) {
		return "";
	}
	
	public void setAttribute(int attr, String val) { }
	
	public void removeAttribute(int attr) { }

	public void visit(IDOMVisitor val) { }
	
	public final CDOMDocument getDocument() {
		return document;
	}
	
	public final Node getParent() {
		return parent;	
	}
	
	public final CDOMElement getParentElement() {
		return ((parent != null) && (parent.getNodeType() == Node.ELEMENT_NODE)) ? 
				(CDOMElement) parent : null;
	}	

	public final Node getPrevious() {
		return previous;	
	}
	
	public final Node getNext() {
		return next;
	}

	public Node getFirst() {
		return null;
	}

	public Node getLast() {
		return null;
	}
	
	public final Node getFirstLeaf() {
		Node result = this;
		Node n = null;
		while((n = result.getFirst()) != null) {
			result = n;
		}
		return result;
	}

	public final Node getLastLeaf() {
		Node result = this;
		Node n = null;
		while((n = result.getLast()) != null) {
			result = n;
		}
		return result;
	}
	
	/**
	 * Get source index of this node. Source index is the first index assigned to
	 * this node and is valid until DOM changes tree structure.
	 * 
	 * @return source index of this node 
	 */
	public final int getSourceIndex() {
		// A node without a parent is a root and always gets index 0.
		if(parent == null) {
			sourceIndex = 0;	
		}
		// check valid 
		else {	
			ADOMNode n = this;
			// The cached index holds only while this node and every ancestor still have one.
			while((n != null) && (n.sourceIndex != -1)) {
				n = n.parent;
			}
			// an invalid index was found on the parent chain
			if(n != null) {
				// invalidate indexes to avoid missing some invalid children 
				for(n = this; (n != null) && (n.sourceIndex != -1); n = n.parent) {
					ADOMNode n1 = n;
					while((n1 != null) && (n1.sourceIndex != -1)) {
						n1.sourceIndex = -1;
						n1 = n1.next;
					}
				}
					
				// Pre-order numbering. A first child gets its parent's index plus one; otherwise
				// the value is one past the last leaf of the previous sibling. For example, parent
				// 4 gives first child 5, that child's two leaves get 6 and 7, and the next sibling
				// gets 8.
				sourceIndex = ((previous == null) ?
					// first node of compound	
					parent.getSourceIndex() :	
					// last leaf in this compound or safe source index
					((ADOMNode) previous.getLastLeaf()).getSourceIndex()) + 1;
			}
		}
		
		return sourceIndex;		
	}	
	
	public final boolean isAnonymous() {
		return isAnonymous;
	}
	
	public final void setAnonymous(boolean val) {
		isAnonymous = val;	
	}	
	
	public Object getMainUserObject() {
		return mainUserObject;
	}
	
	public void setMainUserObject(Object val) {
		mainUserObject = val;
	}	
	
	/**
	 * Get Full DOM Id with prefix, namespace and node id.
	 * 
	 * @return full id, prefix + namespace + node id
	 */		
	public int getFullId() {
		return -1;
	}
	
	/**
	 * Compute the full ID for DOM node. If name is not valid (node id is -1) id
	 * is computed as -1 too (unknown name).
	 * @param nodeId node id
	 * @param namespaceId namespace id 
	 * @param prefixId prefix id
	 * 
	 * @return the full id js value
	 */	
	public static final int computeFullId(int nodeId, int namespaceId, int prefixId) {
		// Any negative node id yields -1 (unknown name). Negative namespace or prefix ids are
		// stored as 0.
		if(nodeId < 0) {
			return -1;	
		}
		else {
			if(namespaceId < 0) {
				namespaceId = 0;	
			}
			if(prefixId < 0) {
				prefixId = 0;	
			}			
			// Bits 0-11 hold the node id, bits 12-19 the namespace, and bits 20-31 the prefix;
			// extra bits are masked off. Node 5, namespace 2 and prefix 1 give 0x00102005.
			return ((nodeId & 0x00000FFF) |
			((namespaceId << 12) & 0x000FF000) |
			((prefixId << 20) & 0xFFF00000));			
		}
	}
	
	/**
	 * Extract from full id node id.
	 * @param fullId full id
	 * 
	 * @return node id
	 */
	public static final int extractId(int fullId) {
		return fullId < 0 ? -1 : fullId & 0x00000FFF;					
	}	
	
	/**
	 * Get the DOM name Id (without prefix), or -1 if DOM name is unknown.
	 * 
	 * @return the name ID 
	 */	
	public int getNodeId() {
		int fullId = this.getFullId();
		// Keeps the node and namespace bits and drops only the prefix. 0x00102005 gives 0x2005.
		return fullId < 0 ? -1 : fullId & 0x000FFFFF;					
	}

	/**
	 * Extract from full id node id.
	 * @param fullId full id
	 * 
	 * @return node id
	 */
	public static final int extractNode(int fullId) {
		return fullId < 0 ? -1 : fullId & 0x000FFFFF;					
	}	
	
	/**
	 * Get the namespace Id. U+000FF000 mask.
	 * 
	 * @return the namespace ID or -1 if unknown node 
	 */	
	public int getNamespaceId() {
		int fullId = this.getFullId();
		// 0x00102005 gives 2.
		return fullId < 0 ? -1 : (fullId & 0x000FF000) >> 12;							
	}

	/**
	 * Extract from full id namespace id.
	 * @param fullId full id
	 * 
	 * @return namespace id
	 */
	public static final int extractNamespace(int fullId) {
		return fullId < 0 ? -1 : (fullId & 0x000FF000) >> 12;							
	}	
	
	/**
	 * Get the prefix id. U+FFF00000 mask.
	 * 
	 * @return the prefix ID or -1 is unknown node 
	 */	
	public int getPrefixId() {
		int fullId = this.getFullId();
		// Negative full ids have already returned -1, so the arithmetic shift only sees
		// non-negative values. 0x00102005 gives 1.
		return fullId < 0 ? -1 : (fullId & 0xFFF00000) >> 20;							
	}

	/**
	 * Extract from full id prefix id.
	 * @param fullId full id
	 * 
	 * @return prefix id
	 */
	public static final int extractPrefix(int fullId) {
		return fullId < 0 ? -1 : (fullId & 0xFFF00000) >> 20;							
	}		
		
	// event listeners support
	public boolean hasEventListener(int eventId) {
		// Requires an owner document. The same holds for adding and removing listeners.
		return document.hasEventListener(this, eventId);	
	}
	
	public final void addEventListener(int eventId, EventListener lis, 
			boolean useCapture) {
		document.addEventListener(this, eventId, lis, useCapture);
	}

	public final void removeEventListener(int eventId, EventListener lis, 
			boolean useCapture) {
		document.removeEventListener(this, eventId, lis, useCapture);
	}
	
	/**
	 * Return the total number of changes for this text node.
	 * @return total numbers of changes for this text node
	 */		
	public int getValueChanges() {
		return 0;
	}
	
	/**
	 * Fire text modified for this node.
	 * 
	 * @param n the changed text node
	 * @param type the kind of change
	 * @param start the offset of the change
	 * @param len the length of the change
	 */	
	public static final void notifyValueChanged(CDOMText n, 
			int type, int start, int len) {
		// Counted on the node and the document even when no text listener is registered.
		n.valueChanges++;
		
		CDOMDocument d = n.document;
		if(d != null) {
			d.valueChanges++;
			if((d.docListenerMask & 4) != 0) {
				d.notifyText(type, n, start, len);
			}		
		}
	}
		
	/**
	 * Get number of changes in this node tree. Number of changes inform a controlled
	 * tree if a controlled tree feature was changed. If returned number of changes
	 * did not change between two contiguous calls, so did not change the tree 
	 * structure.
	 * 
	 * @return total numbers of changes for this tree 
	 */		
	public int getTreeChanges() {
		return 0;
	}

	/**
	 * Fire node modified events.
	 * 
	 * @param parent the changed node that is not necessary this but can be
	 * any node above as parent
	 * @param node the source node 
	 * @param type the kind of change
	 */ 
	public final void notifyTreeChanged(Node parent, Node node, int type) {
		// The source indexes of both the changed node and the given parent become invalid.
		ADOMNode n = (ADOMNode) parent;
		((ADOMNode) node).sourceIndex = -1;
		n.sourceIndex = -1;		
		// invalidate source indexes
		if(parent instanceof ADOMCompoundNode) {
			((ADOMCompoundNode) parent).treeChanges++;
		}
		ADOMCompoundNode next = null;			
		// Walks up to the root, bumping each ancestor's treeChanges. At every level the following
		// siblings are invalidated, since their pre-order numbers shift. Each sibling walk stops
		// at the first sibling already at -1.
		do {
			next = ((ADOMNode) parent).parent;
			if(next != null) {
				next.treeChanges++;
			}
			parent = ((ADOMNode) parent).next;
			while((parent != null) && 
					(((ADOMNode) parent).sourceIndex != -1)) {
				((ADOMNode) parent).sourceIndex = -1;
				parent = ((ADOMNode) parent).next;
			}	
			parent = next;
		}		
		while(parent != null);
		
		// Listeners hear once, with the original parent, and only when the document's listener
		// mask enables it.
		CDOMDocument d = n.document; 
		if((d != null) && 
			((d.docListenerMask & 1) != 0)) {
			d.notifyNode(type, n, (ADOMNode) node);
		}		
	}
		
	// conformance members

	public void destroy() {
		this.resetNode();
	}
	
	void destroy(boolean notify) {
		this.destroy();
	}	
	
	// javascript support (no mapped to DOM interface)

	public Object jsGetNamedProperty(String key) {
		int i = -1;
		// javascript event
		return ((eventSupport != null) && (
				(i = CDOMEvent.getSupportedEventId(
				key, supportedEvents())) != -1)) ?
				eventSupport.getEvent(i) : null;
	}

	public boolean jsSetNamedProperty(String key, Object obj) {
		int i = -1;
		// javascript event
		if((i = CDOMEvent.getSupportedEventId(
				key, supportedEvents())) != -1) {
			this.setupEvent(i, obj);
			return true;
		}
		return false;				
	}
	
	/**
	 * Get the event support of this object. Should be returned null if this object
	 * does not have event support.
	 * @return event support query
	 */	
	public final EventSupport getEventSupport() {
		return eventSupport;
	}		
	
	/**
	 * Inform the document host the changed status of valued attribute.
	 * @param redraw true if node needs redraw
	 */
	public final void nodeChanged(boolean redraw) {
		// Requires an owner document. Without a host, nothing is reported.
		IDocumentHost dh = document.getDocumentHost();
		if(dh != null) {
			dh.nodeChanged(this, redraw);	
		}
	}	
	
	final void setupEvent(int id, Object obj) {
		if(eventSupport == null) {
			eventSupport = new EventSupport();	
		}
		// The host is told only when a handler is first set for this id or one is cleared.
		// Swapping one non-null handler for another is not reported.
		boolean add = !eventSupport.hasEvent(id) || (obj == null);
		eventSupport.setEvent(id, obj);	
		if(add) {
			IDocumentHost proxy = document.getDocumentHost();
			if(proxy != null) {
				proxy.setupEvent(this, id, obj != null);
			}
		}
	}	
		
	public long supportedEvents() {
		return 0x00001791E0046000L;	
	}	

	public String toString() {
		return this.getClass().getName() +
		"[type=" + this.getNodeType() +
		",name=" + this.getNodeName() + 
		",value=" + this.getNodeValue() + "]";
	}
		
	/**
	 * Destroy all other optional references.
	 */
	private final void resetNode() {
		document = null;
		parent = null;
		next = null;
		previous = null;
		mainUserObject = null;
		int i = userObjects != null ? userObjects.length : 0;
		// Slots are cleared before the table is dropped.
		while(i-- > 0) {	
			userObjects[i] = null;
		}
		userObjects = null;
		if(eventSupport != null) {
			eventSupport.destroy();
		}
		eventSupport = null;
	}	
	
	/**
	 * Create a copy of this node.
	 *
	 * @param deep true to make a deep copy	
	 * @return the node copy
	 */	
	public Node copyNode(boolean deep) {
		ADOMNode n = null;
		try {		
			// clone is shallow. Links, user objects and event support are cleared so the copy
			// starts detached, but document still points at the same owner. An attribute copy also
			// loses its element.
			n = (ADOMNode) this.clone();
			n.parent = null;
			n.previous = null;
			n.next = null;
			n.userObjects = null;
			n.mainUserObject = null;
			n.eventSupport = null;
			n.sourceIndex = -1;
			if(n instanceof CDOMAttr) {
				((CDOMAttr) n).element = null;	
			}
		}
		catch(CloneNotSupportedException e) { }
		
		return n;
	}
	
	/**
	 * Default implementation returns 1.
	 * 
	 * @return number of parser indexes associated with this node
	 */			
	public int getIndexCount() {
		return 1;
	}
	
	/**
	 * Initialize node. The implementation should initialize all references.
	 * 
	 * @param owner the owner of this node
	 */
	protected void initialize(CDOMDocument owner) {
		// Full reset first, then the owner is reapplied and the flags return to their defaults.
		this.resetNode();
		document = owner;
		isAnonymous = false;
		sourceIndex = -1;
	}	
}
