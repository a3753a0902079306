package com.cyremex.util.component.tree;

import java.awt.Image;
import java.io.Serializable;

// A single node in a graphical tree
public class GUITreeNode implements Serializable
{
    /**
     * The fields have package access so that GUITree can link nodes and set the depth directly.
     */
    String text;
	GUITree aGUITree;
	transient Image collapsedImage = null;
	transient Image expandedImage = null;
	GUITreeNode parent = null;    // The node's parent node
    /**
     * Nodes form a first-child, next-sibling list, so children are reached only through sibling
     * links.
     */
    GUITreeNode sibling = null;   // The next accessible sibling node
    GUITreeNode child = null;     // The first accessible child node

	Object dataObject = null;

	int numberOfChildren = 0;     // Total number of accessible children beneath node
	/**
	 * Stays -1 until the owning tree sets it.
	 */
	int depth = -1;               // Length of branch from the root

	/**
	 * The expand, collapse, toggle and image setters set aGUITree.reset, so the owning tree must
	 * not be null.
	 */
	boolean isExpanded = false;   // Drawn with child nodes displayed beneath?
	boolean editable = true;      // Can be edited?
	boolean isFolder = false;     // Is this a folder?

	public GUITreeNode( String text, Image collapsedImage, Image expandedImage, GUITree aGUITree )
	{
		this( text, collapsedImage, expandedImage, false, aGUITree );
	}

	// Creates a new node with the specified text and images
	public GUITreeNode(String text, Image collapsedImage, Image expandedImage, boolean isFolder, GUITree aGUITree)
	{
		this( text, aGUITree );
		this.collapsedImage  = collapsedImage;
		this.expandedImage   = expandedImage;
		this.isFolder        = isFolder;
	}

	// Creates a new node with the specified text
	public GUITreeNode( String text, GUITree aGUITree )
	{
		this.text = text;
		this.aGUITree = aGUITree;
	}

	// Release resources
	public void nullify()
	{
		aGUITree  = null;

		collapsedImage  = null;
		expandedImage   = null;

		parent    = null;
		sibling   = null;
		child     = null;

		dataObject = null;
	}

	// Returns the depth of the branch from the root
	public int getDepth() { return depth; }

	// Is the node expanded?
	public boolean isExpanded() { return isExpanded; }

	// Is the node expandable?
	public boolean isExpandable() { return child != null; }

	// Expand the node
	public void expand() { if(isExpanded) return; if(child!=null) { isExpanded = true; aGUITree.reset = true; } }

	// Collapse the node
	public void collapse()
	{
		if(!isExpanded) return;

		isExpanded = false;
		aGUITree.reset = true;
		// The tree is told of a collapse, but not of an expand.
		aGUITree.nodeCollapsed(this);
	}

	// Toggle the node
	public void toggle()
	{
		// Toggling does nothing on a leaf; collapse has no such check.
		if(child==null) return;

		isExpanded = !isExpanded;
		aGUITree.reset = true;
		if(!isExpanded) aGUITree.nodeCollapsed(this);
	}

	// Return the image associated with this node
	public Image getImage() { return (isExpanded && expandedImage != null) ? expandedImage : collapsedImage; }

	// Change the expanded image
	public void setExpandedImage( Image transImage ) { expandedImage = transImage; if(isExpanded) aGUITree.reset = true; }

	// Return the expanded image
	public Image getExpandedImage() { return expandedImage; }

	// Return the collapsed image
	public Image getCollapsedImage() { return collapsedImage; }

	// Change the collapsed image
	public void setCollapsedImage( Image transImage ) { collapsedImage = transImage; if(!isExpanded) aGUITree.reset = true; }

	public void setIsFolder( boolean isFolder ) { this.isFolder = isFolder; }

	public boolean getIsFolder() { return isFolder; }

	// Returns the text
	public String getText() { return text; }

	// Changes the node's text
	public void setText( String newText ) { text = new String( newText ); aGUITree.reset = true; }

	// Returns the user object
	public Object getDataObject() { return dataObject; }

	// Sets the user object
	public void setDataObject( Object theObject ) { this.dataObject = theObject; }

	// Returns the parent node
	public GUITreeNode getParent() { return parent; }

	public GUITreeNode getChild() { return child; }

	public GUITreeNode getSibling() { return sibling; }

	// Set whether or not this node is editable
	public void setEditable( boolean isEditable ) { editable = isEditable; }

	// Get whether or not this node is editable
	public boolean getEditable() { return editable; }

	// Determines whether this node has a given ancestor
	public boolean isAncestor(GUITreeNode aNode)
	{
		// Returns true for this node itself or for any node below it. Despite the name, this node
		// is the one tested as the ancestor of aNode.
		if (aNode == this) return true;
		if (aNode == null) return false;
		if (aNode.parent == this) return true;
		if (aNode.parent == null) return false;

		return isAncestor(aNode.parent);
	}

	// Returns the number of children nodes beneath
   	public int getNumberOfChildren()
   	{
	    // Check for no children
    	if(child == null) return 0;
 		// Counts only direct children by walking the sibling chain, and does not read
 		// numberOfChildren.
 		int returnValue = 1;

	    // Loop through all children
    	GUITreeNode currentNode = child;
 		while(currentNode.sibling != null)
   		{
	   		returnValue++;
   			currentNode = currentNode.sibling;
   		}

       	return returnValue;
   	}
}
