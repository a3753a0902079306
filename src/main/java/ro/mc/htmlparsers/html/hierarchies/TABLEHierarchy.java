package ro.mc.htmlparsers.html.hierarchies;

import ro.mc.dom.ADOMNode;
import ro.mc.dom.CDOMElement;
import ro.mc.htmlparsers.html.Utile;

/**
 * Hierarchy of special TABLE keywords.
 *
 * <p>Class is extending Hierarchy. Hierarchy for HTML tables; the leading
 * ChildOKChildParentPair entries describe the children accepted under a parent.
 */
public class TABLEHierarchy extends Hierarchy {
	public TABLEHierarchy() {
		super(tableHierarchy, tableElements);
	}
	/**
	 * 90 must stay last, as it is the root used by isHierarchyRoot.
	 */
	public static final int tableElements[] = {92, 95, 98, 91, 96, 94, 20, 21, 16, 90};
	
	/**
	 * The ChildOKChildParentPair entries must stay first and contiguous: findChildrenOKOf stops at
	 * the first plain pair, and insertChild scans only indexes 0 to 5.
	 */
	public final static ChildParentPair tableHierarchy[] = 
	   {new ChildOKChildParentPair(92, 98, true),
		new ChildOKChildParentPair(91, 90, true),
		new ChildOKChildParentPair(98, 91, true),
		new ChildOKChildParentPair(98, 96), 
		new ChildOKChildParentPair(98, 94), 

		new ChildOKChildParentPair(95, 98, true, false),
		new ChildParentPair(96, 90, true),        
		new ChildParentPair(94, 90, true),         
		new ChildParentPair(20, 90, true),      
		new ChildParentPair(21, 90, true),      
		new ChildParentPair(20, 21),			
		new ChildParentPair(16, 90, true)};  
	
	public int[] findChildrenOKOf(int parent) {
		int i = -1;
		int[] childrenOK = new int[tableHierarchy.length];
		int indexChildrenOK = 0;
		// Relies on at least one plain ChildParentPair after the accepted pairs to end the loop;
		// without it the index runs off the array.
		while (tableHierarchy[++i] instanceof ChildOKChildParentPair) 
			if (parent == tableHierarchy[i].getParent()) 
				childrenOK[indexChildrenOK++] = tableHierarchy[i].getChild();
		return Utile.truncateArray(childrenOK, indexChildrenOK);
	}
	
	// determine the child that will be inserted; 
	public int insertChild(CDOMElement parentElement){
		int parent = parentElement.getNodeId();
		int children[] = findChildrenOKOf(parent);
		// findChildrenOKOf never returns null here, so a parent with no accepted children reaches
		// the default search and gets -1.
		if (children == null) return -1;
		ADOMNode c = (ADOMNode)parentElement.getFirst();
		int i;
		int tagid;
		while (c != null) {
			i = -1;
			if (c instanceof CDOMElement) {
				tagid = ((CDOMElement) c).getNodeId();
				// return -1 if tag will be reparented correctly;
				if (Utile.isInVector(children, tagid)) return -1;
			}
			c = (ADOMNode)c.getNext();
		}
		// returns the default child;
		for (i = 0; i <= 5; i++)
			if (parent == tableHierarchy[i].getParent()) {
				if (((ChildOKChildParentPair)tableHierarchy[i]).isDefaultChild) 
					return tableHierarchy[i].getChild();
			}
		return -1;
	}
};
