/*
 * Maps the Range interface onto abstract boundary getters and setters that subclasses supply. Only
 * the boundary setters, contents extraction, contents cloning and detach do real work. Every other
 * Range member is empty or returns a fixed value.
 */
package ro.mc.dom;

import com.cyremex.dom.DocumentFragment;
import com.cyremex.dom.Node;
import com.cyremex.dom.range.Range;

/**
 * Abstract class for all ranges. A Range has two boundary-points: a start
 * point and an end point. The boundary-points of a Range can be set using
 * the setStart() and setEnd() methods.
 */
public abstract class ADOMRange implements Range {
	
	public final Node getStartContainer() {
		return this.getRangeStart();	
	}
		
	public final int getStartOffset() {
		return this.getRangeStartIndex();	
	}
	
	public final Node getEndContainer() {
		return this.getRangeEnd();	
	}
	
	public final int getEndOffset() {
		return this.getRangeEndIndex();	
	}
	
	/**
	 * Always false, whatever the boundaries are.
	 */
	public final boolean getCollapsed() {
		return false;	
	}
	
	public final Node getCommonAncestorContainer() {
		// Only the two boundary containers are used; their offsets play no part.
		return DOMUtil.getCommonParent(this.getRangeStart(),
				this.getRangeEnd());	
	}

	public final void setStart(Node refNode, int offset) {		
		// A reference that is not an ADOMNode is ignored without an exception.
		if(refNode instanceof ADOMNode) {
			this.setRangeStart((ADOMNode) refNode, offset);
		}
	}
	
	public final void setEnd(Node refNode, int offset) {		
		if(refNode instanceof ADOMNode) {
			this.setRangeEnd((ADOMNode) refNode, offset);
		}
	}	
	
	// conformance members
	
	public void setStartBefore(Node refNode) {}
	
	public void setStartAfter(Node refNode) {}
	
	public void setEndBefore(Node refNode) {}
	
	public void setEndAfter(Node refNode) {}
	
	/**
	 * Final and empty, so subclasses cannot give collapsing any effect.
	 */
	public final void collapse(boolean toStart) {}
	
	public void selectNode(Node refNode) {}
	
	public void selectNodeContents(Node refNode) {}		

	public short compareBoundaryPoints(short how, Range sourceRange) {		
		return 0;
	}

	public void deleteContents() {}
	
	public final DocumentFragment extractContents() {
		// Cloning must come before deleting, or the content would already be gone; with the
		// default empty deleteContents this just returns a copy.
		DocumentFragment f = this.cloneContents();
		this.deleteContents();
		return f;
	}

	public DocumentFragment cloneContents() {		
		return this.extractFragment();
	}
	
	public void insertNode(Node newNode) {}
	
	public void surroundContents(Node newParent) {}
	
	public Range cloneRange() {
		return null;
	}
	
	public abstract String toString();
		
	public final void detach() {
		// Releasing the range is left entirely to the subclass's destroy.
		this.destroy();
	}
	
	public abstract ADOMNode getRangeStart();

	public abstract int getRangeStartIndex();	
	
	public abstract ADOMNode getRangeEnd();
	
	public abstract int getRangeEndIndex();
	
	public abstract void destroy();
	
	public abstract void setRangeStart(ADOMNode node, int offset);
	
	public abstract void setRangeEnd(ADOMNode node, int offset);
	
	public abstract CDOMDocumentFragment extractFragment();	
}
