/*
 * Keeps a node's children as a doubly linked chain through each child's previous and next fields,
 * with first and last marking the ends and each child's parent pointing back here. insertBefore,
 * appendChild and replaceChild first detach the incoming node from its old parent, unpack a
 * document fragment by moving its children one at a time, then relink and call notifyTreeChanged.
 * That call bumps treeChanges and resets cached source indexes. The child lists and the all-node
 * list are built on first request and dropped by removeAll, which also destroys every child.
 */
package ro.mc.dom;

import com.cyremex.dom.DOMException;
import com.cyremex.dom.Node;
import com.cyremex.dom.NodeList;

/**
 * This abstract class is parent for DOM nodes that have children nodes.
 */
public abstract class ADOMCompoundNode extends ADOMNode implements Node {
	/** special list of all nodes. */	
	protected CDOMAllNodeList all;
	/** list of child nodes using IE semantics. */
	protected CDOMNodeList childrensIE;
	/** list of child nodes using DOM semantics. */	
	protected CDOMNodeList childrens;
	/** first node in the node list. */
	protected ADOMNode first;
	/** last node in the node list. */	
	protected ADOMNode last;
	
	/**
	 * Number of changes in this node tree. If the number of changes did not 
	 * change between two contiguous calls, so did not change the tree structure.
	 * This field is an implementation issue and is not part of DOM specification.
	 */	
	protected int treeChanges;	
	
	protected ADOMCompoundNode(CDOMDocument owner) {
		super(owner);
	}

	// Node interface	

	public NodeList getChildNodes() {
		// Built once and reused until removeAll discards it; the true flag selects the DOM
		// variant, while getChildren passes false for the IE variant.
		if(childrens == null) {
			childrens = new CDOMChildrensNodeList(this, true);
		}		
		return childrens;
	}

	public Node getFirstChild() {
		return first;
	}

	public Node getLastChild() {
		return last;
	}

	public Node insertBefore(Node val, Node before) throws DOMException {
		if(val == null) {
			return null;
		}
		ADOMNode newNode = (ADOMNode) val;
		ADOMNode curr = (ADOMNode) before;		
		
		// The reference node must already be a direct child of this node, otherwise NOT_FOUND_ERR
		// is raised.
		if((curr != null) && (curr.parent != this)) {
			DOMUtil.throwDOMException(DOMException.NOT_FOUND_ERR);
		}

		// A null reference node or an empty child list falls back to appending at the end.
		if(curr == null || last == null) {
			return this.appendChild(val);
		}

		// Detaching first keeps the old parent's chain consistent, and this also applies when the
		// node is already a child here.
		if(newNode.parent != null) {
			newNode.parent.removeChild(newNode);
		}

		// fragment		
		if(newNode.getNodeType() == Node.DOCUMENT_FRAGMENT_NODE) {
			// Each fragment child's next is saved before the recursive insert, because that insert
			// detaches the child and clears its links; fragment A,B inserted before C gives A,B,C.
			ADOMNode n = (ADOMNode) newNode.getFirst();
			ADOMNode nn = null;
			while(n != null) {
				nn = n.next;		
				this.insertBefore(n, curr);
				n = nn;				
			}
			return newNode;
		}
		
		// Only first can change here: the new node always lands before an existing child, so last
		// stays the same.
		if(curr == first) {
			first = newNode;
		}
		
		// not first
		if(curr.previous != null) {
			curr.previous.next = newNode;
		}
		newNode.previous = curr.previous;
		
		// link before the referenced node
		newNode.next = curr;
		curr.previous = newNode;
		
		// Only the inserted node's document field is set here; its descendants keep their own
		// values.
		newNode.document = document;					
		newNode.parent = this;
	
		// Type 0 marks an insertion; removeChild uses 1, removeAll 2 and replaceChild 3.
		this.notifyTreeChanged(this, newNode, 0);			
		return newNode;
	}

	public Node replaceChild(Node newChild, Node oldChild) throws DOMException {
		if((newChild == null) || (oldChild == null)) {
			return null;
		}
		ADOMNode newNode = (ADOMNode) newChild;
		ADOMNode old = (ADOMNode) oldChild;		
		if(old.parent != this) {
			DOMUtil.throwDOMException(DOMException.NOT_FOUND_ERR);
		}

		if(newNode.parent != null) {
			newNode.parent.removeChild(newNode);
		}

		// fragment: the last node replaces the old one, the others go before it
		if(newNode.getNodeType() == Node.DOCUMENT_FRAGMENT_NODE) {
			// The fragment's last child replaces old, then each earlier child is inserted before
			// the one placed after it; fragment A,B,C replacing X gives C in X's slot, then B
			// before C, then A before B.
			ADOMNode n = (ADOMNode) newNode.getLast();
			ADOMNode nn = n;
			if(n != null) {
				// The previous link is saved first because the recursive replace detaches n from
				// the fragment.
				ADOMNode p = n.previous;
				this.replaceChild(n, old);
				n = p;
			}
			while(n != null) {
				ADOMNode p = n.previous;
				this.insertBefore(n, nn);
				nn = n;
				n = p;
			}
			return oldChild;
		}
			
		newNode.previous = old.previous;
		newNode.next = old.next;
		if(newNode.previous != null) {
			newNode.previous.next = newNode;	
		}
		if(newNode.next != null) {
			newNode.next.previous = newNode;	
		}

		if(old == first) {
			first = newNode;
		}
		if(old == last) {
			last = newNode;
		}
		
		// remove
		old.parent = null;
		old.next = null;
		old.previous = null;
		
		newNode.parent = this;	
		
		// The new node is passed as the changed node, so source indexes from it onward are
		// invalidated.
		this.notifyTreeChanged(newNode, old, 3);			
		return oldChild;		
	}

	public Node removeChild(Node val) throws DOMException {
		if(val == null) {
			return null;
		}
		
		ADOMNode old = (ADOMNode) val;		
		if(old.parent != this) {
			DOMUtil.throwDOMException(DOMException.NOT_FOUND_ERR);
		}
		
		// upate parent references
		if(old == first) {
			// The ends are updated while old's links are still intact, before they are cleared
			// below.
			first = old.next;
		}
		if(old == last) {
			last = old.previous;
		}
		
		// update list references
		if(old.previous != null) {
			old.previous.next = old.next;			
		}
		if(old.next != null) {
			old.next.previous = old.previous;			
		}
		
		// Clearing all three links lets the removed node be inserted elsewhere without stale
		// references.
		old.parent = null;
		old.next = null;
		old.previous = null;
		
		this.notifyTreeChanged(this, old, 1);			
		return val;
	}
	
	public Node appendChild(Node val) throws DOMException {
		if(val == null) {
			return null;
		}

		ADOMNode newNode = (ADOMNode) val;
		
		// remove
		if(newNode.parent != null) {
			newNode.parent.removeChild(newNode);
		}

		// fragment		
		if(newNode.getNodeType() == Node.DOCUMENT_FRAGMENT_NODE) {
			// The next link is saved before each recursive append, which detaches the child; the
			// emptied fragment is returned.
			ADOMNode n = (ADOMNode) newNode.getFirst();
			ADOMNode nn = null;
			while(n != null) {
				nn = n.next;		
				this.appendChild(n);
				n = nn;				
			}
			return newNode;
		}
			
		// update references
		// list not empty
		if(last != null) {
			last.next = newNode;
			newNode.previous = last;
			last = newNode;
		}
		// list empty
		else {
			first = newNode;
			last = newNode;
			newNode.previous = null;
			newNode.next = null;
		}	
		
		newNode.document = document;					
		newNode.parent = this;
		
		this.notifyTreeChanged(this, newNode, 0);			
		return newNode;
	}

	public boolean hasChildNodes() {
		return first != null;
	}
	
	public Node copyNode(boolean deep) {
		// The shallow clone starts with this node's child references, so they are cleared before
		// any cloned children are appended.
		ADOMCompoundNode ith = (ADOMCompoundNode) super.copyNode(false);
		ADOMNode cp = first;	
		ith.first = null;
		ith.last = null;		
		
		if(deep) {
			ADOMNode cn = null;
			while(cp != null) {
				cn = cp.next;
				// cloneNode(true) calls copyNode on each child, so the whole subtree is copied
				// recursively.
				ith.appendChild(cp.cloneNode(true));
				cp = cn;
			}
			return ith;				
		}			
		return ith;
	}
	
	/**
	 * Callers compare two reads; an unchanged value means the structure below did not change in
	 * between.
	 */
	public int getTreeChanges() {
		return treeChanges;
	}	

	/**
	 * Only the children are handed the visitor, in order; this node itself is not passed to it
	 * here.
	 */
	public void visit(IDOMVisitor visitor) {
		ADOMNode n = first;
		while(n != null) {
			n.visit(visitor);
			n = n.next;
		}
	}
	
	public final Node getFirst() {
		return first;
	}

	public final Node getLast() {
		return last;
	}
		
	// conformance members
	
	protected void initialize(CDOMDocument document) {
		super.initialize(document);
		// Old children are destroyed first, and the counter that removeAll just incremented is
		// reset to zero.
		this.removeAll();
		treeChanges = 0;
	}	
	
	public CDOMAllNodeList getAll() {
		if(all == null) {
			all = new CDOMAllNodeList(this);
		}
		return all;
	}
	
	public final NodeList getChildren() {
		if(childrensIE == null) {
			childrensIE = new CDOMChildrensNodeList(this, false);
		}
		return childrensIE;
	}
	
	public final void setActive() {
		document.setActiveElement(this);
	}
	
	/**
	 * Checks ancestors only, starting at the parent, and returns the nearest element with the
	 * given node id, or null at the root.
	 */
	public final CDOMElement getParentById(int id) {
		ADOMNode n = parent;
		while(n != null) {
			if((n.getNodeType() == Node.ELEMENT_NODE) && (n.getNodeId() == id)) {
				return (CDOMElement) n;	
			}
			n = n.parent;
		}		
		return null;				
	}
		
	/**
	 * Only direct children are searched, not deeper descendants.
	 */
	public final CDOMElement getChildById(int id) {
		ADOMNode n = first;
		while(n != null) {
			if((n.getNodeType() == Node.ELEMENT_NODE) && (n.getNodeId() == id)) {
				return (CDOMElement) n;
			}	
			n = n.next;
		}
		return null;
	}	

	public void destroy() {
		destroy(false);
	}
	
	/**
	 * With notify false, no removal notice is sent to the document while the children are torn
	 * down.
	 */
	void destroy(boolean notify) {
		this.removeAll(notify);
		super.destroy();
	}
	
	public final void removeAll() {
		this.removeAll(true);
	}

	public final void removeAll(boolean notify) {
		// The lists are destroyed and cleared so the getters rebuild them on the next call.
		if(all != null) {
			all.destroy();
		}
		if(childrens != null) {
			childrens.destroy();
		}
		if(childrensIE != null) {
			childrensIE.destroy();
		}		
		all = null;
		childrensIE = null;
		childrens = null;
		
		CDOMDocument d = document; 	
		ADOMNode n = first;		
		// One notification of type 2 covers the whole removal, sent only if children exist and bit
		// 1 of the listener mask is set.
		if((notify) && (n != null) && (d != null) &&
				((d.docListenerMask & 1) != 0)) {
			d.notifyNode(2, this, this);
		}
		ADOMNode nn;
		while(n != null) {
			// The next link is saved first because destroying a child clears its links.
			nn = n.next;
			n.destroy(false);
			n = nn;
		}
		last = null;
		first = null;
		// Only this node's counter is incremented here, without walking up to the ancestors.
		treeChanges++;	
	}
	
	public final NodeList getElementsByTagName(String tagName) {
		// The lookup goes through the all-node list, which is created on demand.
		return this.getAll().tags(tagName);
	}

	public final NodeList getElementsByTagNameNS(String namespaceURI, 
			String localName) {
		return this.getAll().tags(namespaceURI, localName);
	}	 
}
