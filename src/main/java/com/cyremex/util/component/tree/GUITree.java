package com.cyremex.util.component.tree;

import com.cyremex.util.component.tree.event.TreeActionEvent;
import com.cyremex.util.component.tree.event.TreeActionListener;
import com.cyremex.util.component.tree.event.TreeSelectionEvent;
import com.cyremex.util.component.tree.event.TreeSelectionListener;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollBar;

public class GUITree extends JPanel implements KeyListener, FocusListener, 
	MouseListener, AdjustmentListener { 

	public static final int INSERT_CHILD	= -2000;
	public static final int INSERT_NEXT		= -2001;
	public static final int INSERT_LAST		= -2002;

	////////////
	//fields of file tree structure as seen by the app.
	private GUITreeNode rootNode = null;
	private GUITreeNode topVisibleNode = null;
	private Vector viewableNodes = null;
	private Vector existingNodes = null;
	private int count = 0;

	////////////////
	//needed to estimate size and placement on rectangles
	private int viewCount = 0;
	//height and width of tree in rectangle wich will not change
	//with scrolls. all measures in rectangle, not in nodes
	private int viewHeight = 300;
	private int viewWidth = 300;
	//width of widest node text and respective image (if present)
	private int viewWidest = 100;
	//baseline for text (node text) and where to start
	private int textBaseLine = 3;
	private int textInset = 3;
	private int imageInset = 0;
	//
	private boolean isVisible = false;	
	private boolean hasFocus = false;
	private FontMetrics fmetrics;
	////
	//off-screen buffer used for painting
	private Image img;  	
	private Graphics graf = null; 
	//set when the tree must be painted again without changing the node vectors
	protected boolean redraw;	
	//change visible nodes; set at add, remove, single expand/contract
	//after modifications whit nodes
	protected boolean reset;
	////
	//Sizes of visuals
    //height of a node row
    private int nodeHeight = 16;
    //horizontal indentation of each level
    //depth*level deep
    private int levelDepth = 16;
    //dimension of node "cross" marking collapsed / expanded node 
    private int crossSize = 8;          
    //////////////////
    //flag for using single or multiple selection, at runtime
    private boolean multipleSelStatus = false;
    //list of selected nodes
    private Vector selectedNodes = null;
    //background and foreground colors of selected nodes
    private Color selectedForeground = Color.white;
    private Color selectedBackground = Color.blue;
    ////////////////
    //scroll bars visible or not    
    private JScrollBar vScroll;
    private boolean vScrollShow = false;
    private int vScrollPosition = 0;
    //width of the vertical scroll bar, 0 when it is hidden
    private int vScrollWidth;    
    private JScrollBar hScroll;
    private boolean hScrollShow = false;    
    private int hScrollPosition = 0;
    private int hScrollHeight = 0;
    // view size
    private int hScrollSize;
    //scroll line increment    
    private int hScrollLineIncrement = 4;
    //set when the horizontal scroll bar value changes
    private boolean hScrollValueChanged = false;
    //autoscroll mode
    private boolean horizontalAutoScroll = true;    
    //////////////////////////////////////////////////////////////
    //vectors for list of selection listeners and action listeners
    //initial null for the case to be started
    private Vector selectionListeners;
    private Vector actionListeners;
    //////////////////////////////////////////////////////////////
    //the last node which was clicked, used to detect a double click
    private GUITreeNode lastClicked = null;
    private long timeMouseDown = 0;
    //here we tell the system what "double click" (max.) interval is permited
    private int doubleClickResolution = 333; 
    //making sure that click was made on tree not on anything else
    private boolean wasPressed = false;
    //menu
    private PopupMenu popupMenu = null;
    
	public GUITree() {
		super();		
		super.setLayout(null); 
		
		viewableNodes = new Vector();		
		existingNodes = new Vector();
		rootNode = null;
		selectedNodes = null;		
		vScroll = new JScrollBar(JScrollBar.VERTICAL);
		vScroll.setVisible(false);
		add(vScroll);
		hScroll = new JScrollBar(JScrollBar.HORIZONTAL);
		hScroll.setVisible(false);
		add(hScroll);
		vScroll.addAdjustmentListener(this);
		hScroll.addAdjustmentListener(this);
		//droping the event vectors
		selectionListeners = null;
		actionListeners = null;
		addMouseListener(this);
		addKeyListener(this);
		addFocusListener(this);		
		//compute node sizes from the font
		Font font = getFont();
		if (font == null) {
	    	font = new Font("Dialog", Font.BOLD, 12);
	    	setFont(font);
		}
		fmetrics = getFontMetrics(font);
		nodeHeight = fmetrics.getHeight() + 2;
		textBaseLine = fmetrics.getMaxDescent() + 2;
		hScrollLineIncrement = fmetrics.charWidth('a');		
		reset = true;	
	}
	
	public GUITree(boolean multipleSelStatus) {
		this();
		this.multipleSelStatus = multipleSelStatus;
	}
	
	
	public void setForeground(Color c) {
		if (c == null) return;
		super.setForeground(c);
		redraw = true;
	}
	
	public void setBackground(Color c) {
		if (c == null) return;
		super.setBackground(c);
		redraw = true;
	}
	
	/**
	 * Sets the foreground color of the selected node's text.
	 *
	 * @param    c                   a  Color
	 */
	public void setSelectedForeground(Color c) {
		if (c == null) return;
		selectedForeground = c;
		redraw = true;
	}
	
	public Color getSelectedForeground() {
		return selectedForeground;
	}

	/**
	 * Sets the background color of the selected node's text.
	 *
	 * @param    c                   a  Color
	 */
	public void setSelectedBackground(Color c) {
		if (c == null) return;
		selectedBackground = c;
		redraw = true;
	}
	
	
	public Color getSelectedBackground() {
		return selectedBackground;
	}

	public void setPopupMenu(PopupMenu pm) {
		popupMenu = pm;
	}
	
	public PopupMenu getPopupMenu() {
		return popupMenu;
	}

	
	public void setMultipleSelectionStatus(boolean status) {
		multipleSelStatus = status;
	}

	public boolean getMultipleSelectionStatus() {
	    return multipleSelStatus;
	}

	
	
	/**
	 * Sets autoscroll mode when changing selection.
	 * Default: true.
	 *
	 * @param	newState			a boolean	 
	 */

	public void setHorizontalAutoScrollMode(boolean newState) {
		if (horizontalAutoScroll == newState) return;
		horizontalAutoScroll = newState;
		if (horizontalAutoScroll) {
			if ((selectedNodes != null) && (selectedNodes.size() > 0)) {
				//scroll to the last selected node
				scrollToViewNode((GUITreeNode)selectedNodes.lastElement());
				if (reset || redraw)
					repaint();
			}
		}
	}
	
	/**
	 * Returns autoscroll mode for selection.
	 * Default: true.
	 *
	 * @return	a boolean	 
	 */

	public boolean getHorizontalAutoScrollMode() {
		return horizontalAutoScroll;
	}
	
	
	public GUITreeNode getRootNode() {
		return rootNode;
	}

	public Vector getExistingNodes() {
		return (Vector)existingNodes.clone();
	}
	
	public Vector getViewableNodes() {
		return (Vector)viewableNodes.clone();
	}
	

	/**
	 * Returns the total number of existing nodes.
	 *
	 * @return	an integer
	 */
	public int getCount() {	    
	    return existingNodes.size();
	}
	


	// view count is the count of visible nodes
	public int getViewCount() {
	    return viewCount;
	}

	
	
	public GUITreeNode getNodeByText(String aText) {
		if (aText == null) return null;		
		GUITreeNode nod;
		for (int i = 0; i < existingNodes.size(); i++) {
			nod = ((GUITreeNode)existingNodes.elementAt(i));
			if (nod.text != null) {
				if (aText.equals(nod.text)) {
					return nod;
				}
			}			
		}
		return null;
	}

	
	public boolean isViewable(GUITreeNode anode) {
		return viewableNodes.contains(anode);
	}
	
	/**
	 * Checks the visibility of a node.
	 *
	 * @return	boolean	 
	 */
	public boolean isViewable(String aText) {
		if (aText == null) return false;		
		GUITreeNode nod;
		for (int i = 0; i < viewableNodes.size(); i++) {
			nod = ((GUITreeNode)viewableNodes.elementAt(i));
			if (nod.text != null) {
				if (aText.equals(nod.text)) {
					return true;
				}
			}					
		}
		return false;		
	}


	
	public boolean isPointInTree(Point point) {
		return point.x >= 0 && point.x < viewWidth &&
		point.y >= 0 && point.y < viewHeight;
	}

	public boolean isPointInTree(int x, int y) {
		return x >= 0 && x < viewWidth &&
		y >= 0 && y < viewHeight;
	}





	/**
	 * If point present in tree area (no matter what's in there)
	 * then returns the node which is at the screen point
	 *
	 * @param    x  x coordinate of point to test
	 * @param    y  y coordinate of point to test
	 *
	 * @return   node at specified coordinate if tree viewable
	 * or null if point ain't in tree rectangle  
	 */	
	public GUITreeNode getNodeAtPosition(int x , int y) {
		if (!isPointInTree(x, y)) return null;
		GUITreeNode aNode = null;
		try {
			aNode = (GUITreeNode)viewableNodes.
			elementAt((y/nodeHeight)+vScrollPosition);
		} catch (ArrayIndexOutOfBoundsException e) {
			return null;
		}
		return aNode;
	}	

	/**
	 * Makes the specified node visible by expanding all its
	 * parent nodes. If the node is already visible the call is
	 * ignored.
	 * 
	 * @param nod				the node to be made visible
	 */
	public void makeVisible(GUITreeNode nod) {
		if (nod == null) return;
		if (viewableNodes.contains(nod)) return;
		makeNodeAndChildsVisible(nod.parent);
		reset = true;
			
	}

	/**
	 * Makes the specified node visible by expanding all its
	 * parent nodes. If the node is already visible the call is
	 * ignored.
	 * If no such node present, operation ignored.
	 * 
	 * @param nodeText				text of the node 
	 * 								to be made visible
	 */

	public void makeVisible(String nodeText) {
		makeVisible(getNodeByText(nodeText));
	}
	
	/**
	 * Checks that if exists, node.
	 *
	 * @param	node			a GUITreeNode	 
	 */
	public boolean exists(GUITreeNode node) {
		return existingNodes.contains(node);
	}

	/**
	 * Checks whether a node with the given text exists.
	 * 
	 * @param	nodeText	the node text
	 */

	public boolean exists(String nodeText) {
		return getNodeByText(nodeText) != null; 
	}
	
	
	/**
	 * Links newNode into the tree relative to relativeNode. insertPosition is INSERT_CHILD,
	 * INSERT_NEXT, INSERT_LAST, or a value of 0 or more giving the index among relativeNode's
	 * children. Other negative values are ignored. A node already in the tree is never added
	 * twice, and a relativeNode that is not in the tree makes the call a no-op.
	 */
	public void insert(GUITreeNode newNode, GUITreeNode relativeNode, int insertPosition) {
		if (newNode == null) return;
		//dont add twice!!!
		if (existingNodes.contains(newNode)) return;
		// With no relative node, the first insert becomes the root. Later inserts go to the end of
		// the top-level sibling chain, after the root.
		if (relativeNode == null) {
		//insert as root node
			if (rootNode == null) {
				//optimize if no tree at all
				rootNode = newNode;				
				newNode.depth = 0;		
				newNode.parent = null;
				existingNodes.addElement(newNode);
				newNode.sibling = null;
				if (newNode.child != null) {
					newNode.numberOfChildren = verifyChildAtInsert(newNode.child, newNode);
				}
				reset = true;			
				selectedNodes = new Vector();
				selectedNodes.addElement(rootNode);
				return;
			}
			//if other root's there make it internal low level
			relativeNode = rootNode;
			//oblige add as last
			insertPosition = INSERT_LAST;
		}
		
		//verify if realativeNode exists and return if is not in tree
		if (!existingNodes.contains(relativeNode)) return;
		// Only the links, depth and parent are set here. viewableNodes is rebuilt lazily from the
		// reset flag by resetVectors().
		switch (insertPosition) {
			case INSERT_CHILD:
				// The child counter is bumped before the branch. When the parent already has
				// children, the case falls through to INSERT_LAST.
				relativeNode.numberOfChildren++;
				if (relativeNode.child == null) {
					relativeNode.child = newNode;
					newNode.depth = relativeNode.depth + 1;
					newNode.parent = relativeNode;				
					break;
				} 
				// Falls through on purpose: relativeNode becomes the first child, so INSERT_LAST
				// appends newNode at the end of that child's sibling chain. Depth and parent are
				// then copied from that child.
				relativeNode = relativeNode.child;
			case INSERT_LAST:
				GUITreeNode tempNode = relativeNode;
				// Walks to the end of the sibling chain, which is linear in the number of
				// siblings.
				while (tempNode.sibling != null) {
					tempNode = tempNode.sibling;
				}
				tempNode.sibling = newNode;
				newNode.depth = relativeNode.depth; 
				newNode.parent = relativeNode.parent;
				break;
			case INSERT_NEXT:
				newNode.sibling = relativeNode.sibling;
				relativeNode.sibling = newNode;
				newNode.depth = relativeNode.depth;
				newNode.parent = relativeNode.parent;
				break;			
			// A numeric position counts from 0 among relativeNode's children. With children A, B,
			// C, position 2 walks once to B, so the new node lands after B and becomes third. A
			// position past the end appends after the last child.
			default:				
				// Unknown negative codes are dropped before any link or counter changes.
				if (insertPosition < 0) return;
				relativeNode.numberOfChildren++;
				if ((insertPosition != 0) && (relativeNode.child != null)) {
					GUITreeNode tempNode2 = relativeNode.child;
					int poz = 0;
					while ((tempNode2.sibling != null) && (poz + 1 < insertPosition)) {
						tempNode2 = tempNode2.sibling;
						poz++;
					}					
					newNode.sibling = tempNode2.sibling;
					tempNode2.sibling = newNode;
					newNode.depth = relativeNode.depth + 1;
					newNode.parent = relativeNode;
					break;
				}
				// Position 0, or a parent without children, puts the new node in front as the
				// first child.
				newNode.sibling = relativeNode.child;
				relativeNode.child = newNode;
				newNode.depth = relativeNode.depth + 1;
				newNode.parent = relativeNode;
		}		
		// Registered before its own subtree is checked. verifyChildAtInsert then adds any children
		// already hanging from newNode and unlinks ones that already exist elsewhere.
		existingNodes.addElement(newNode);
		//verify the subtree hanging from the inserted node
		if (newNode.child != null) {
			newNode.numberOfChildren = verifyChildAtInsert(newNode.child, newNode);
		}
		reset = true;						
		
	} 
	

	/**
	 * Removes all nodes from the tree. count is set to 0
	 * and nodes vector is a new one.
	 * 
	 * @return				none.
	 */
	public void removeAll() {		
		// count, both vectors and the selection are all emptied together. A later insert then
		// takes the root path again.
		rootNode = null;
		count = 0;
		viewableNodes = new Vector();		
		existingNodes = new Vector();
		selectedNodes = null;
		redraw = true;
	}


	public GUITreeNode remove(String nodeText) {
		GUITreeNode tempNode = getNodeByText(nodeText);
		if (tempNode != null) {
			remove(tempNode);
			return tempNode;
		}
		return null;
	}

    public void removeSelected() {
        if ((selectedNodes == null) || (selectedNodes.size() == 0)) return;
        // Iterates a copy, because every remove() rewrites selectedNodes through setSelectedNodes.
        Vector tempVector = (Vector)selectedNodes.clone();
        for (int i = 0; i < tempVector.size(); i++) {
            remove((GUITreeNode)tempVector.elementAt(i));
        }
    }


	/**
	 * Unlinks node and its whole subtree. The selection is rebuilt in this order: selected nodes
	 * outside the removed subtree first, then the next sibling, then the parent's next sibling,
	 * then the last visible node of the previous sibling, and finally the parent.
	 */
	public void remove(GUITreeNode node) {
		if (node == null) return;
		if (!existingNodes.contains(node)) return;
		Vector selected = new Vector();
		GUITreeNode auxi;
		GUITreeNode auxn;
		//determine new selected
		boolean selectionChange = true;
		for (int i = 0; i < selectedNodes.size(); i++) {
			auxn = (GUITreeNode)selectedNodes.elementAt(i);
			// isAncestor is assumed true for the node itself as well. The removed node is then
			// dropped from the selection along with its descendants.
			if (!node.isAncestor(auxn)) selected.addElement(auxn);
		}
		//no selection changes, keep as is
		if (selected.size() == selectedNodes.size()) selectionChange = false;
		if (selected.size() == 0) { 
			//if there is a sibling keep it
			if (node.sibling != null) {
				selected.addElement(node.sibling);
			}
		}
		if (selected.size()==0) {
			//if there is a sibling to ancestor
			//next node in tree and select it
			if (node.parent != null && node.parent.sibling != null) {
				selected.addElement(node.parent.sibling);
			}
		}
		if (node.parent != null) {
			// Singly linked siblings: the previous sibling must be found by walking from the first
			// child before the link can be bypassed.
			if (node.parent.child != node) {
				auxi = node.parent.child;
				while (auxi.sibling != node) {
					auxi = auxi.sibling;
				}
				auxi.sibling = node.sibling;
				//if no other then previous is new selected node 
				if (selected.size() == 0) {
					// The row shown just above the removed node is the deepest visible descendant
					// of the previous sibling, not the sibling itself.
					selected.addElement(getLastChildVisible(auxi));
				}
			} else {
				node.parent.child = node.sibling;
				//a parent without children is no longer expanded
				if (node.sibling == null) node.parent.isExpanded = false;				
				//the parent is new selected node
				if (selected.size() == 0) {
					selected.addElement(node.parent);
				}
			} 
		} else {
			//top level node
			if (node != rootNode) {
				auxi = rootNode;
				while (auxi.sibling != node) {
					auxi = auxi.sibling;
				}
				auxi.sibling = node.sibling;
				//if no other then previous is new selected node 
				if (selected.size() == 0) {
					selected.addElement(getLastChildVisible(auxi));
				}						
			} else {
				//remove root node
				if (node.sibling == null) { 
					//the only one
					removeAll();
					selectedNodes = null;
				} else {
					rootNode = node.sibling;
				}
			}
		}
		// Runs after unlinking. It nulls the subtree's node fields, so the sibling links above
		// must already be read.
		removeFromExisting(node);
		reset = true;		
		//set selected just only if there is selection modifications
		if (selectionChange) {	
			// Fires the event; no repaint is done here. reset makes the next paint rebuild the
			// vectors.
			setSelectedNodes(selected, true, false, true);			
		}
	}

	
	/***************************************************************
	*scrollToViewNode(GUITreeNode);
	*
	*scrolls so that the given node is visible; sets the redraw
	*flag when the view moves
	*********************************************************/
	public void scrollToViewNode(GUITreeNode aNode) {		
		// Only nodes in viewableNodes can be scrolled to; call makeVisible and rebuild the vectors
		// first for hidden ones.
		if ((aNode == null) || (!viewableNodes.contains(aNode))) return;		
		int index = viewableNodes.indexOf(aNode);
		if (index == -1) return;
		if (index < vScrollPosition) {			
			vScrollPosition = index;
			vScroll.setValue(vScrollPosition);			
			redraw = true;
		} else if (index >= (vScrollPosition + (viewHeight-nodeHeight-hScrollHeight)/nodeHeight)) {
			vScrollPosition = index - (viewHeight-nodeHeight-hScrollHeight)/nodeHeight;
			vScroll.setValue(vScrollPosition);			
			redraw = true;
		}	
		if (horizontalAutoScroll) {
			//scroll horizontally if the node text is out of view
			int imageWidth = 0;
			int textBegin;
			int textEnd;
			//horizontal spatial lenience
			int lenience = 6;
			Image nodeImage = aNode.getImage();
			if (nodeImage != null) {
				imageWidth = nodeImage.getWidth(this) + imageInset;
			}
			textBegin = aNode.depth * levelDepth;			
			// Matches the text layout in drawNodeText: (depth+1)*levelDepth, then image, inset and
			// text. At depth 2, levelDepth 16, no image, inset 3 and text 50 wide: 48+3+50+6 =
			// 107.
			textEnd = (aNode.depth + 1) * levelDepth + imageWidth + textInset + fmetrics.stringWidth(aNode.text) + lenience;
			if (hScrollPosition + viewWidth - vScrollWidth < textEnd) {
				hScrollPosition = textEnd - viewWidth + vScrollWidth;
				hScroll.setValue(hScrollPosition);				
				redraw = true;
			}
			// Checked after the right-edge check, so for text wider than the view the left end of
			// the node wins.
			if (hScrollPosition > textBegin) {
				hScrollPosition = textBegin;
				hScroll.setValue(hScrollPosition);				
				redraw = true;
			}					
		}
	}


	/**
	 * Finds a node in the specified path.
	 *
	 * @param    path                the path, starting with the root node's text
	 * @param    delimitter String used to delimit nodes in the path.
	 *
	 * @return   GUITreeNode if a node was found, else null
	 */
	public GUITreeNode getNodeByPath(String path, String delimitter) {
		if (path == null || delimitter == null) return null;
		// StringTokenizer treats every character of delimitter as a separator and skips empty
		// tokens. So "a//b" with "/" is the path a, b.
		StringTokenizer tokenizer = new StringTokenizer(path, delimitter);
		if (tokenizer.hasMoreTokens()) {
			// The first token must equal the root's text. Only the root is matched at top level;
			// its top-level siblings are never searched.
			if (rootNode == null || !rootNode.text.equals(tokenizer.nextToken())) return null;
		} else 
			return null;
		GUITreeNode workNode = rootNode;
		String text;
		while (tokenizer.hasMoreTokens()) {
			text = tokenizer.nextToken();
			// Each further token is looked up among the children of the node found so far. The
			// first child with equal text wins.
			for (workNode = workNode.child;(workNode != null) && !workNode.text.equals(text);
												workNode = workNode.sibling);
			if (workNode == null) return workNode;
		}
		return(workNode);
	}

	/**
	 * Returns a string that represents the path to the specified node.
	 * The nodes are separated on the string by the specified delimitter.
	 *
	 * @param	node a GUITreeNode to construct the path for
	 * @param    delimitter String used to delimit nodes in the path.
	 *
	 * @return   a String	 
	 */
	public String getNodePath(GUITreeNode node, String delimitter) {
		// Builds the path by prepending, from the node up to the top. A node at depth 2 gives
		// "root/mid/leaf" for "/".
		if (node == null || delimitter == null) return null;
		GUITreeNode workNode = node;
		StringBuffer buffer = new StringBuffer();
		while (workNode != null) {
			if (workNode != node) {
				buffer.insert(0, delimitter);
			}
			buffer.insert(0, workNode.text);
			workNode = workNode.parent;
		}
		return buffer.toString();
	}







	/**
	 * Returns the selected nodes.
	 *
	 * @return   a Vector of selected nodes (GUITreeNodes) or null if there are none.
	 */
	public Vector getSelectedNodes() {
		if ((selectedNodes == null) || (selectedNodes.size() == 0)) return null;
		return (Vector)selectedNodes.clone();
	}


	
	/**
	 * Returns the selected node.
	 *
	 * @return   GUITreeNode if there's one currently selected, else null.
	 */
	public GUITreeNode getSelectedNode() {
		if ((selectedNodes == null) || (selectedNodes.size() == 0)) return null;
		return (GUITreeNode)selectedNodes.lastElement();
	}
	
	
	
    
	/**
	 * Returns the text of the selected node.
	 *
	 * @return   an array of String that represent the currently selected node's text,
	 * or null if no selection available
	 */
	public String[] getSelectedText() {
	    if ( (selectedNodes == null) || (selectedNodes.size() == 0)) return null;
	    String[] returnValue = new String[selectedNodes.size()];	    
	    for (int i = 0; i < selectedNodes.size(); i++) {
	        returnValue[i] = ((GUITreeNode)selectedNodes.elementAt(i)).getText();
	    }
	    return returnValue;
	}
    
    
	/**
	 * Checks to see if a node is currently selected.
	 *
	 * @param    nodeToCheck a node to check if selected
	 *
	 * @return   true if the node is selected, false if not.
	 */
	public boolean isSelected(GUITreeNode nodeToCheck) {
	    if (nodeToCheck == null || selectedNodes == null || 
	    (selectedNodes.size() == 0)) return false;
	    return selectedNodes.contains(nodeToCheck);
	}




	/**
	 * Selects the specified node in the tree and scrolls to show it.
	 * Fires TreeSelectionEvent if needed
	 * Move to single Item vector and use GUITree.setSelectedNodes(Vector,...)
	 *
	 * @param	nodeToBeSelected	a GUITreeNode
	 * @param	fireEvent			a boolean
	 * @return	none
	 */
	public void setSelectedNode(GUITreeNode nodeToBeSelected, boolean fireEvent,
	  boolean doRepaint, boolean doScroll) {
		// A null node still goes on to select a one-element vector holding null. That element is
		// not viewable, so the old selection is kept.
		if (nodeToBeSelected == null) setSelectedNodes(null, fireEvent, doRepaint, doScroll);
		Vector newSelected = new Vector();
		newSelected.addElement(nodeToBeSelected);
		setSelectedNodes(newSelected, fireEvent, doRepaint, doScroll);
	}


	/**
	 * Selects the specified nodes in the tree and scrolls to show first.
	 * Fires TreeSelectionEvent if needed.
	 *
	 * @param	toSelectedNodes			a Vector of GUITreeNodes
	 * @param	fireEvent			a boolean
     * @param	doRepaint			a boolean - do or not repaint
     * @param    doScroll            a boolean - do or not scroll
	 * @return	none
	 */
	public void setSelectedNodes(Vector toSelectedNodes, boolean fireEvent,
	  boolean doRepaint, boolean doScroll) {
	  	
	  	Vector oldSelected = selectedNodes;

		// A null selection is accepted only on an empty tree. Otherwise the call is ignored and
		// the current selection stays.
		if (toSelectedNodes == null) {
			if (existingNodes.size() != 0) return;
		    selectedNodes = null;
			if (fireEvent) {
				fireTreeSelectionEvent(new TreeSelectionEvent(this, oldSelected, null));
		    }
			return;
		}
		
		
		// Vectors are rebuilt first because only nodes in viewableNodes are accepted below.
		if (reset) {			
			resetVectors();	
            redraw = true;
        }

        selectedNodes = new Vector();
        GUITreeNode node;
        
        for (int i = 0; i < toSelectedNodes.size(); i++) {
        	node = (GUITreeNode)toSelectedNodes.elementAt(i);
        	if (viewableNodes.contains(node)) {
        		selectedNodes.addElement(node);
        	}        	
        }
        //no selectable nodes in vector, keep the old selection
        if (selectedNodes.size() == 0) {
        	selectedNodes = oldSelected;
			return;
		}
		
		//keep only the first node when multiple selection is off
		if (!multipleSelStatus) {
			if (selectedNodes.size() > 1) {
            	int auxi = selectedNodes.size();
				for (int i = 1;	i < auxi; i++) {
					selectedNodes.removeElementAt(1);
				}
			}
		}
		if (doScroll) {				
			scrollToViewNode((GUITreeNode)selectedNodes.firstElement());
		}
		//if everything ok repaint tree	
		if (doRepaint && isVisible) {		 	
			// Without a pending full redraw, only the rows of the old and new selection are
			// redrawn into the buffer and copied to the screen.
			if (!redraw) {
				//repaint the previously selected nodes, then the new ones
				for (int i = 0; i < oldSelected.size(); i++) {
					node = (GUITreeNode)oldSelected.elementAt(i);
					if (viewableNodes.contains(node)) {
						drawNodeText(node, (viewableNodes.indexOf(node)-vScrollPosition)*nodeHeight, true);
                	}
				}
                for (int i = 0; i < selectedNodes.size(); i++) {
                    node = (GUITreeNode)selectedNodes.elementAt(i);
                    if (viewableNodes.contains(node)) {
                        drawNodeText(node, (viewableNodes.indexOf(node)-vScrollPosition)*nodeHeight, true);
                    }
                }
			} else {
				repaint();
            }
		} else {
		//paint on the next repaint
		    redraw = true;
		}		
		if (fireEvent) {
			fireTreeSelectionEvent(new TreeSelectionEvent(this, oldSelected, 
			(Vector)selectedNodes.clone()));
		}
	}


	
    /**
     * Adds the specified node to selected nodes 
     * in the tree and scrolls to show it.
     *
     * @param    selectThisNode    a GUITreeNode
     * @param    fireEvent           a boolean
     * @return    none
     */
    public void addNodeToSelected(GUITreeNode selectThisNode, boolean fireEvent,
      boolean doRepaint, boolean doScroll) {
        if (selectThisNode == null) return;
        Vector addSelect = new Vector();
        addSelect.addElement(selectThisNode);
        addNodesToSelected(addSelect, fireEvent, doRepaint, doScroll);
    }


    /**
     * Adds the specified nodes to the selection and scrolls to show the last selected one.
     * Works only when multiple selection is on.
     * Fires TreeSelectionEvent if needed.
     *
     * @param   selectThoseNodes           a Vector of GUITreeNodes
     * @param   fireEvent           a boolean
     * @return    none
     */
    public void addNodesToSelected(Vector selectThoseNodes, boolean fireEvent,
      boolean doRepaint, boolean doScroll) {
        if ((selectThoseNodes == null) || (selectThoseNodes.size() == 0)) return;
        // Adding works only in multiple selection mode and after a first selection exists;
        // otherwise the call is ignored.
        if ( (selectedNodes == null) || (!multipleSelStatus)) return;
        
        if (reset) {
            resetVectors();
            redraw = true;
        }
        GUITreeNode node;        
        // The copy is the "old" selection for the event, and it tells which rows must be newly
        // drawn.
        Vector oldSelected = (Vector) selectedNodes.clone();
        for (int i = 0; i < selectThoseNodes.size(); i++) {
        	node = (GUITreeNode) selectThoseNodes.elementAt(i);        	
            //no repetition!
            if (viewableNodes.contains(node) &&
            (!selectedNodes.contains(node))) {                            
				selectedNodes.addElement(node);
            }
        }
        if (doScroll) {
			// Scrolls to the last element, which is the node that keeps the keyboard focus for
			// arrow moves.
			scrollToViewNode( (GUITreeNode) selectedNodes.lastElement());
        }
        if (doRepaint && isVisible) {
            if (!redraw) {
                for (int i = 0; i < selectedNodes.size(); i++) {
                    node = (GUITreeNode) selectedNodes.elementAt(i);
                    if (viewableNodes.contains(node) &&
					  (!oldSelected.contains(node))) {
						drawNodeText(node, (viewableNodes.indexOf(node)-vScrollPosition)*nodeHeight,	true);					
					}
                }
            } else {
                repaint();
            }
        } else {
            //paint on the next repaint
            redraw = true;
        }
		if (fireEvent) {
				fireTreeSelectionEvent(new TreeSelectionEvent(this, oldSelected,
				(Vector)selectedNodes.clone()));
		}
    }






    public void deselect(GUITreeNode treeNode, boolean fireEvent, boolean doRepaint, boolean doScroll) {
        if ((treeNode == null) || (selectedNodes == null) || 
        !selectedNodes.contains(treeNode)) return;
        Vector addSelect = new Vector();
        addSelect.addElement(treeNode);
        deselect(addSelect, fireEvent, doRepaint, doScroll);
    }
    

    /**
     * Removes the given nodes from the selection. If that empties it, getNextOnSelection picks a
     * replacement, so the tree never ends with an empty selection while selectedNodes is set.
     */
    public void deselect(Vector nodes, boolean fireEvent, boolean doRepaint, boolean doScroll) {
        if ((nodes == null) || (selectedNodes == null) || (nodes.size() == 0)) return;
        boolean newSelected = false;        
        Vector oldSelected = (Vector) selectedNodes.clone();         
        for (int i = 0; i < nodes.size(); i++) {
        	selectedNodes.removeElement((GUITreeNode) nodes.elementAt(i));
        }    
        // No given node was selected: no redraw and no event.
        if (selectedNodes.size() == oldSelected.size()) return;
        if (selectedNodes.size() == 0) {
            selectedNodes.addElement(getNextOnSelection((GUITreeNode)oldSelected.lastElement()));
            newSelected = true;
        }
        GUITreeNode treeNode;        
        if (doScroll) {
			treeNode = (GUITreeNode) selectedNodes.lastElement();            
			scrollToViewNode(treeNode);
        }
        if (doRepaint && isVisible) {
            if (!reset && !redraw) {                
				for (int i = 0; i < oldSelected.size(); i++) {
					treeNode = (GUITreeNode) oldSelected.elementAt(i);
					if (selectedNodes.contains(treeNode)) continue;
					drawNodeText(treeNode, (viewableNodes.indexOf(treeNode)
					-vScrollPosition)*nodeHeight, true);
				}
				if (newSelected) {
	                treeNode = (GUITreeNode) selectedNodes.lastElement();
					drawNodeText(treeNode, (viewableNodes.indexOf(treeNode)
					-vScrollPosition)*nodeHeight, true);					
				}
            } else {
                repaint();
            }
        } else {
            //paint on the next repaint
            redraw = true;
        }
		if (fireEvent) {
				fireTreeSelectionEvent(new TreeSelectionEvent(this, oldSelected, 
				(Vector)selectedNodes.clone()));
		}
    }		
    
    
	

	
	///////////////////////////
	//AdjustementListener interface
	/*
	 * Invoked when the value of the adjustable has changed. 
	 */
		public void adjustmentValueChanged(AdjustmentEvent e) {		
			// Both bars report through this method. A value equal to the stored position, such as
			// the one set by scrollToViewNode, causes no second repaint.
			if (e.getAdjustable() == vScroll) {
				if (vScrollPosition != vScroll.getValue()) {
					vScrollPosition = vScroll.getValue();				
					redraw = true;
					repaint();				
				}
			}
			if (e.getAdjustable() == hScroll) {				
				if (hScrollPosition != hScroll.getValue()) {	
					hScrollPosition = hScroll.getValue();
	   				// Set on every horizontal change; nothing in this class reads it back.
	   				hScrollValueChanged = true;
					redraw = true;
					repaint();						
				}
			}
		} 
	
	
	/////////////
	//listener interface
	public void keyPressed(KeyEvent event) {
		// Keys do nothing until some node is selected.
		if (selectedNodes == null || selectedNodes.size() == 0) {
			return;
		}
		int index;
		if (reset) {
			resetVectors();
			redraw = true;
		}
		GUITreeNode lastSelected;	
		GUITreeNode newSelected;	
		switch (event.getKeyCode()) {
			case KeyEvent.VK_ENTER:
			// Carriage return is checked as a key code too. Enter fires an action event with code
			// -4002 on a copy of the selection.
			case '\r':
				fireTreeActionEvent(new TreeActionEvent(this, (Vector)selectedNodes.clone(),
				TreeActionEvent.NODE_VKENTER));
				break;
			///////////////////
			//vertical scrolling by page
			case KeyEvent.VK_PAGE_UP:
				if (vScrollShow) {
					if (vScrollPosition > 0) {
						//viewHeight - hScrollHeight to be divided by nodeHeight
						int newValue = (viewHeight-hScrollHeight)/nodeHeight;
						//limit at the top
						vScrollPosition = Math.max(vScrollPosition-=newValue, 0);
						vScroll.setValue(vScrollPosition);
						redraw = true;
						repaint();
					}
				}
				break;
			case KeyEvent.VK_PAGE_DOWN:
				int numOfVisibleNodes = (viewHeight-hScrollHeight)/nodeHeight;
				if (vScrollShow) {
					// The last valid top row is viewCount minus the rows per page. With 50 rows
					// and 18 per page, the position stops at 32.
					if (vScrollPosition < viewCount-numOfVisibleNodes) {
						vScrollPosition = Math.min(vScrollPosition+=numOfVisibleNodes, 
						viewCount-numOfVisibleNodes);
						vScroll.setValue(vScrollPosition);
						redraw = true;
						repaint();
					}					
				}
				break;
			case KeyEvent.VK_LEFT:
					// Ctrl+Left scrolls horizontally by about one character width instead of
					// moving the selection.
					if (event.isControlDown()) {
						if (hScrollPosition > 0) {
							hScroll.setValue(Math.max(hScrollPosition-=hScrollLineIncrement, 0));
							redraw = true;
							repaint();
						}
						break;
					}
					lastSelected = (GUITreeNode)selectedNodes.lastElement();
					// Arrow keys first reduce a multiple selection to its last node.
					if (selectedNodes.size() > 1) {
						setSelectedNode(lastSelected, true, true, true);
					}
					if (lastSelected.child != null) {
						if (lastSelected.isExpanded) {
                            // Collapsing fires code -4000, then nodeCollapsed moves the selection
                            // off hidden descendants before the vectors are rebuilt.
                            makeVisible(lastSelected);                                
							lastSelected.isExpanded = false;
							fireTreeActionEvent(new TreeActionEvent(this, 
							(Vector)selectedNodes.clone(), TreeActionEvent.NODE_TOGGLED));
							nodeCollapsed(lastSelected);
							resetVectors();
                            redraw = true;
                            repaint();
							break;
						}						
					} 
					//a node that cannot be collapsed moves the selection up
            case KeyEvent.VK_UP:				
					lastSelected = (GUITreeNode)selectedNodes.lastElement();
					index = viewableNodes.indexOf(lastSelected);
					if (index > 0) {
						int auxi = index - 1;
						newSelected = (GUITreeNode)viewableNodes.elementAt(auxi);
						if (event.isShiftDown() && multipleSelStatus) {							
						    int newIndex = selectedNodes.indexOf(newSelected);						    
						    if (newIndex >= 0) {						        
      						    //going back over the previous selection step
			  				    if (newIndex == selectedNodes.size() - 2) {
						            scrollToViewNode(newSelected);
						            deselect(lastSelected, true, true, true);
			  				    } else {
      			  				    //move the control to the other element
			  				        selectedNodes.removeElement(newSelected);
			  				        selectedNodes.addElement(newSelected);
			  				    }
						    } else {
						        addNodeToSelected(newSelected, true, true, true);
						    }						    
						} else {
							setSelectedNode(newSelected, true, true, true);												
						}
					} else {
						// On the first row, plain Up only collapses a multiple selection to its
						// last node.
						if (!event.isShiftDown() && (selectedNodes.size()>1)) {
      					//only move control back to 0 but not if is just 1st node selected
							setSelectedNode(lastSelected, true, true, true);
						}
					}
                    if (redraw) repaint();
					break;					
			case KeyEvent.VK_RIGHT:
				if (event.isControlDown()) {
					// Largest horizontal value: scroll range minus the visible width without the
					// vertical bar.
					int max = hScroll.getMaximum()-(getSize().width-vScrollWidth);
					if (hScrollShow) {
					    if (hScrollPosition < max) {
						    hScroll.setValue(Math.min(hScrollPosition+=
						    hScrollLineIncrement, max));
						    redraw = true;
						    repaint();
					    }
					}
					break;
				}
	            GUITreeNode auxn = null;
	            auxn = (GUITreeNode) selectedNodes.lastElement();
				if (selectedNodes.size() > 1) {
					setSelectedNode(auxn, true, true, true);
				}
				// Expanding fires code -4000. When the node has no children or is already
				// expanded, the case falls through and Right acts as Down.
				if ((auxn.child != null) && (!auxn.isExpanded)) {
					makeVisible(auxn);
	                auxn.isExpanded = true;
	                fireTreeActionEvent(new TreeActionEvent(this, (Vector)selectedNodes.clone(),
					TreeActionEvent.NODE_TOGGLED));
	                resetVectors();	                        	
	                redraw = true;
	                repaint();
					break;
				} 
				//a node that cannot be expanded moves the selection down
				case KeyEvent.VK_DOWN:			
					lastSelected = (GUITreeNode)selectedNodes.lastElement();
					index = viewableNodes.indexOf(lastSelected);
					// viewCount is the number of visible rows; the last row has index viewCount-1.
					if (index < viewCount - 1) {
						int auxi = index + 1;
						newSelected = (GUITreeNode)viewableNodes.elementAt(auxi);
						if (event.isShiftDown() && multipleSelStatus) {							
						    int newIndex = selectedNodes.indexOf(newSelected);						    
						    if (newIndex >= 0) {						        
      						    //going back over the previous selection step
			  				    if (newIndex == selectedNodes.size() - 2) {
						            scrollToViewNode(newSelected);
						            deselect(lastSelected, true, true, true);
			  				    } else {
      			  				    //move the control to the other element
			  				        selectedNodes.removeElement(newSelected);
			  				        selectedNodes.addElement(newSelected);
			  				    }
						    } else {
						        addNodeToSelected(newSelected, true, true, true);
						    }						    
						} else {
							setSelectedNode(newSelected, true, true, true);												
						}
					} else {
						if (!event.isShiftDown() && (selectedNodes.size()>1)) {
      					//only move control back to the last node but not if is just one node selected
							setSelectedNode(lastSelected, true, true, true);
						}
					}
					if (redraw) repaint();
	                break;
				default:
					break;
		}		
	}



	public void keyReleased(KeyEvent e) {}
	
	public void keyTyped(KeyEvent e) {}

	
	
	/**
	 * Invoked when a mouse button has been pressed on a component.
	 */
	public void mousePressed(MouseEvent event) {
	    // Records that the press happened on this component. The release is handled only when both
	    // happen here, and a popup trigger cancels it.
	    wasPressed = true;
        if (event.isPopupTrigger()) {
            if (popupMenu != null) {
                popupMenu.show(this, event.getX(), event.getY());
            }
            wasPressed = false;
        }	    
	}

    
	public void mouseReleased(MouseEvent event) {
	    if (wasPressed) {
	        // The first click on an unfocused tree only takes the focus and selects nothing.
	        if (!hasFocus) {	            
	            requestFocus();            
	            return;
	        }
	        
	        if (reset) {
	            resetVectors();
	            redraw = true;
	        }
	        if (viewableNodes.size() <= 0) return;
	        
	        final int x = event.getX();
	        final int y = event.getY();
	     
	        //row under the mouse
	        int index = (y/nodeHeight) + vScrollPosition;
	        if (index > viewCount - 1) return;
	     
	        final GUITreeNode newNode = (GUITreeNode)viewableNodes.elementAt(index);	     
	     	//container for the newNode to be possible notified
	     	//or for multiple selection
	        Vector auxv = new Vector();	     
	        auxv.addElement(newNode);	     
	        
	        final int newDepth = newNode.getDepth();
	        
	        // Box centred half a level into the node's indent: x = levelDepth*depth + levelDepth/2
	        // - crossSize/2, shifted by the horizontal scroll. At depth 1 with defaults that is
	        // 16+8-4 = 20.
	        Rectangle toggleBox = new Rectangle(
	            levelDepth * newDepth + levelDepth/2-crossSize/2-hScrollPosition,
	            (index-vScrollPosition) * nodeHeight + nodeHeight/2-crossSize/2,
	            crossSize, crossSize
	        );
	     
	        // A click in the box only toggles expansion, fires code -4000 and returns; the
	        // selection is left as it is, except that collapsing moves it off hidden children.
	        if (toggleBox.contains(x, y)) {
	            if (newNode.child != null) {
	                newNode.isExpanded = !newNode.isExpanded;
	                reset = true;
	                
	                //notify listeners that a node was expanded or collapsed
	                fireTreeActionEvent(new TreeActionEvent(this, 
	                	auxv, TreeActionEvent.NODE_TOGGLED)
	                );
	                if (!newNode.isExpanded) {
	                    nodeCollapsed(newNode);
	                }
	                repaint();             
	            }
	            return;
	        }        
	     
	        /*
	         * A second click on the same node within the double click
	         * interval notifies the action listeners
	         */
	        if ((newNode == lastClicked) && (event.getWhen()-timeMouseDown < doubleClickResolution)) {
	        	//nofity actionListeners
	        	fireTreeActionEvent(new TreeActionEvent(this, auxv, 
	        		TreeActionEvent.NODE_DBLCLICK));
	        	lastClicked = null;
	        	return;
	        }	        	        
	        lastClicked = newNode;
	        timeMouseDown = event.getWhen();
	        /*
	         * Need to check these conditions in order to do the multiple
	         * selection stuff correlating also with Shift and CTRL keys
	         */
	        if (!selectedNodes.contains(newNode)) {
	            //not selected yet
	            if (multipleSelStatus) {	                
	                if (event.isControlDown()) { 
	                	addNodeToSelected(newNode, true, true, true);
	                    /*
	                     * with shift, select the range from the last selected node
	                     */
	                } else if (event.isShiftDown()) {	                    	                    	                    
		                // Shift+click adds every visible row from the last selected node to the
		                // clicked one, walked from the last selected node toward the click. The
		                // clicked node therefore ends last and holds the focus.
		                GUITreeNode lastNode = 
		                	(GUITreeNode)selectedNodes.lastElement();
	                    if (lastNode != null && viewableNodes.contains(lastNode)) {
	                        
        	                Vector tempVector = new Vector();
	                        int idx1 = viewableNodes.indexOf(lastNode);
	                        int idx2 = index;
	                        if (idx1 > idx2) {
	                            for (int i = idx1; i >= idx2; i--) {
	                                tempVector.addElement((GUITreeNode)viewableNodes.elementAt(i));
	                            }
	                        }
	                        if (idx1 <= idx2) {
	                            for (int i = idx1; i<=idx2; i++) {
	                                tempVector.addElement((GUITreeNode)viewableNodes.elementAt(i));
	                            }
	                        }
      	                    addNodesToSelected(tempVector, true, true, true);
       	                } else {	
       	                	//select the current one in any case
       	                    addNodeToSelected(newNode, true, true, true);
       	                }       	                
	                } else {
	                	//simple selection
	                	setSelectedNode(newNode, true, true, true);
	                }
	            } else { 
	         	//user can't select multiple nodes ..
	            	setSelectedNode(newNode, true, true, true);
	            }
	        }
	        /*
	         * The clicked node is already selected
	         */
	        else if (multipleSelStatus) {                        
                // Ctrl+click on a selected node deselects it unless it is the only one selected.
                if (event.isControlDown() && (selectedNodes.size()>1)) {
                	//if user is holding the ctrl button
                   	//the node is deselected, but never the last one
                    deselect(newNode, true, true, true);
                } else if (!event.isShiftDown()) {
                 	//if user is not holding the shift button we make the
                  	//current node the only one selected 
                    setSelectedNode(newNode, true, true, true);
                } 
            }
    	    // Reached only after a completed selection path; early returns leave wasPressed as it
    	    // was.
    	    wasPressed = false;
	    }
	}

	
	
	public void mouseClicked(MouseEvent e) {}
	
	public void mouseEntered(MouseEvent e) {}
	
	public void mouseExited(MouseEvent e) {}








//////////////////
//FocusListener interface methods	
	public void focusGained(FocusEvent event) {		
		hasFocus = true;		
		// Selected rows change colours with focus, so they are redrawn on both focus changes.
		drawSelected();	
	}

	public void focusLost(FocusEvent event) {
		hasFocus = false;
		drawSelected();
	}

	
	









//////////////
//PAINT methods
	public synchronized Dimension getPreferredSize() {
		// Never smaller than the fixed minimum of 100 by 200.
		Dimension d = getSize();
		Dimension m = getMinimumSize();
		return new Dimension(Math.max(d.width, m.width), Math.max(d.height, m.height));
	}

		
	public synchronized Dimension getMinimumSize() {
		return new Dimension(100, 200);
	}

	/**
	 * no more layouts for us
	 */
	public void setLayout(LayoutManager mgr) {		
	}


	public boolean isFocusTraversable() {
		return true;
	}

	
	
	
	/**
	 * Repaints the text of the given node, or the whole tree
	 * if the node vectors have to be rebuilt.
	 */
	 public synchronized void paintNode(GUITreeNode aNode) {
		if (!isVisible) return;
	    //if a inserted node will repaint tree;
	    if (reset) {
	    //reset vectors
	        resetVectors();
            redraw = true;
            repaint();
		     return;
        }

		//paint only nodes that are viewable
	    if ((aNode != null) && viewableNodes.contains(aNode)) {
	      	drawNodeText(aNode, (viewableNodes.indexOf(aNode)-vScrollPosition)*nodeHeight, true);
        }
	}

	public void update(Graphics g) {
		paint(g);
	}
    
    /**
     * Paints synchronously through getGraphics instead of queueing a paint, so callers see the
     * result as soon as this returns.
     */
    public void repaint() {
        if (isVisible())  {	
            paint(getGraphics());        
        }
    }	
    
    public void paint(Graphics g) {
    	if (g == null) return;
    	
    	// repaint the visible scroll bars
    	if (vScroll.isVisible()) vScroll.repaint();
    	if (hScroll.isVisible()) hScroll.repaint();
		Color fg = getForeground();
		Color bg = getBackground();		
		// size of the view
		Dimension d = getSize();		
		// The off-screen buffer is rebuilt only when the node vectors changed, a redraw was asked
		// for, or the size changed. Otherwise the old buffer is copied to the screen again.
		if (reset || redraw || (d.width != viewWidth) || (d.height != viewHeight)) {			
			isVisible = true;
			if (reset) {
			//reset vectors
				resetVectors();			    	
			}			
			//change scroll stats for correct proportions accordingly with
			//the number of viewable nodes, ergo viewCount
			int inRectCount = ((d.height-hScrollHeight) / nodeHeight); 
			if (viewCount > inRectCount) {
				vScrollShow = true;
				vScrollWidth = vScroll.getPreferredSize().width;
			} else {
				vScrollShow = false;
				vScrollWidth = 0;
				vScrollPosition = 0;
			}
			// The horizontal bar appears when the widest node is wider than the space left beside
			// the vertical bar. Hiding it also resets the horizontal position.
			if (viewWidest > d.width - vScrollWidth) {
				hScrollShow = true;
				hScrollHeight = hScroll.getPreferredSize().height;
			} else {
				hScrollShow = false;
				hScrollHeight = 0;
				hScrollPosition = 0;
			}
			//make/remake virtual buffer image
			if ((graf == null) || (hScrollSize != viewWidest) || (d.width != viewWidth)
			  || (d.height != viewHeight)) {
				img=null;
				try {				
					// The buffer is as wide as the widest node, at least the view width, so
					// horizontal scrolling only shifts the copy. hScrollSize records the width
					// used.
					img = createImage(Math.max(hScrollSize = viewWidest, d.width), 
					d.height);
				} catch (Exception ex) {				
					// If the image cannot be created, nothing is painted in this call and redraw
					// stays set for the next try.
					return;
				}
                if (graf != null) {
                    graf.dispose();
                }
				graf = img.getGraphics();
				viewWidth = d.width;
				viewHeight = d.height;
			}
			if (vScrollPosition > viewCount - 1) {
				vScrollPosition = viewCount - 1;
			}	 
			Font font = getFont();
			graf.setFont(font);
			if (graf.getFont()==null) {				
				graf.setFont(font);
			}
			//just wipe the rectangle
			graf.setColor(bg);
			graf.fillRect(0, 0, img.getWidth(this), img.getHeight(this));
			// One extra row so that a partly shown last row is drawn too; capped at the number of
			// visible nodes.
			int lastOne = vScrollPosition + (viewHeight / nodeHeight) + 1;
			if (lastOne > viewCount) {
				lastOne = viewCount;
			}		
			GUITreeNode node;
			GUITreeNode sib;
			int x;
			int y;
			int k;
			int depth;
			//node with the smallest depth among the painted ones
			GUITreeNode highestDepth = null;

			if (!viewableNodes.isEmpty()) {
				// Tracks the shallowest painted node. The lines of its ancestors that continue
				// past the view are drawn after the loop.
				highestDepth = (GUITreeNode)viewableNodes.elementAt(vScrollPosition);
				for (int i = vScrollPosition; i < lastOne; i++) {
					node = (GUITreeNode)viewableNodes.elementAt(i);
					// x is where the node's own content begins; the connector lines sit half a
					// level to the left of it.
					x = levelDepth * (node.depth + 1);
					y = (i-vScrollPosition) * nodeHeight;					
					//node images
					Image nodeImage = null;
					int imageHeight = 0;
					int imageWidth = 0;
					// draw lines in the foreground color
					graf.setColor(fg);
					depth = (levelDepth/2);
					// first visible node: line from its parent above the view
					if ((i == vScrollPosition) && (node.parent != null)
					&& (node.parent == (GUITreeNode)viewableNodes.elementAt(vScrollPosition-1))) {
						graf.drawLine(x-depth, 0, x-depth, y+(nodeHeight/2));
					}
					if (node.sibling != null && node.sibling != null) {
						// Row distance to the next sibling, used for the vertical connector down
						// to it.
						k = viewableNodes.indexOf(node.sibling) - i;
						if (k > lastOne) {
							k = lastOne;
						}
						// vertical line down to the next sibling
						graf.drawLine(x - depth, y + (nodeHeight / 2), 
								x - depth, y + (nodeHeight/2) + (k * nodeHeight));
					}
					// line from a previous sibling above the view
					for (k = 0; k < i; k++) {
						sib = (GUITreeNode)viewableNodes.elementAt(k);
						if ((sib.sibling == node) && (k < vScrollPosition)) {
							graf.drawLine(x-depth, 0, x-depth, y+(nodeHeight/2));
						}
					}
					// line down to the children of an expanded node
					if (node.isExpanded() && node.child != null) {
						graf.drawLine(((x+depth)), (y + nodeHeight - 2), 
							(x + depth), y + nodeHeight + (nodeHeight / 2));
					}
					// horizontal line to the node
					graf.drawLine((x - depth), (y + (nodeHeight / 2)), x, (y + (nodeHeight / 2)));
					// the expand/collapse box
					if (node.isExpandable() && node.child != null) {
						graf.setColor(bg);
						// make the cross opaque
						graf.fillRect(((levelDepth * node.depth) + (depth/2)), 
						y + (nodeHeight / 2) - (crossSize / 2), crossSize, crossSize);
						graf.setColor(fg);
						graf.drawRect(((levelDepth * node.depth) + (depth/2)), 
						y + (nodeHeight / 2) - (crossSize / 2), crossSize, crossSize);
						// the MINUS...
						graf.drawLine(
							(levelDepth * node.depth) + depth - (crossSize / 2) + (crossSize / 4), y + (nodeHeight / 2), 
							(levelDepth * node.depth) + depth + (crossSize / 2) - (crossSize / 4), y + (nodeHeight / 2));
						 // put the plus if "not expanded"
						if (!node.isExpanded()) {
							graf.drawLine(
								(levelDepth * node.depth) + depth, y + (nodeHeight / 2) - (crossSize / 2) + (crossSize / 4), 
								(levelDepth * node.depth) + depth, y + (nodeHeight / 2) + (crossSize / 2) - (crossSize / 4));
						}						
					}
					// node image and text
					nodeImage = node.getImage();
					if (nodeImage != null) {
						imageHeight = nodeImage.getHeight(this);
						imageWidth = nodeImage.getWidth(this);
						// limit the image to the node height
						if (imageHeight > nodeHeight) imageHeight = nodeHeight;
						if (imageWidth > nodeHeight) imageWidth = nodeHeight;
						graf.drawImage(nodeImage, (x + imageInset), 
						(y + (nodeHeight - imageHeight) / 2), imageWidth, imageHeight, this);
					}
					if (node.text != null) {
						drawNodeText(node, y, false);
					}
					if (highestDepth.depth > node.depth) {
						highestDepth = node;
					}
					
				}					
			}
				//draw the lines of ancestors whose siblings are out of view
				if (highestDepth != null) {
					node = highestDepth;
					while ((node = node.parent) != null) {
						if ((node.sibling != null)
						&& (node.sibling != null)) {
							graf.drawLine((levelDepth*(node.depth + 1)) - (levelDepth/2), 0, 
							(levelDepth*(node.depth + 1)) - (levelDepth/2), d.height);
						}
					}
				}
			if (vScrollShow) {
				vScroll.setBounds(d.width-vScrollWidth, 0, vScrollWidth, (d.height-hScrollHeight));
				// value, visible amount, minimum, maximum
				vScroll.setValues(vScrollPosition, inRectCount, 0, viewCount);
				vScroll.setBlockIncrement(inRectCount-1);
				vScroll.setVisible(true);
				validate();
			} else {			
				vScroll.setVisible(false);				
				validate();
			}
			if (hScrollShow) {
				hScroll.setBounds(0, (d.height-hScrollHeight), d.width-vScrollWidth, hScrollHeight);
				// Horizontal values are in pixels; the maximum is the buffer width recorded in
				// hScrollSize.
				hScroll.setValues(hScrollPosition, viewWidth-vScrollWidth, 0, hScrollSize);
				hScroll.setBlockIncrement(d.width-vScrollWidth);
				hScroll.setUnitIncrement(hScrollLineIncrement);
				hScroll.setVisible(true);
				validate();
			} else {			
				hScroll.setVisible(false);								
				validate();
			}
			redraw = false;
		}						

		// Shifts the buffer left by the horizontal position and clips it to the area beside the
		// scroll bars. The border is drawn after the shift is undone.
		g.translate(-hScrollPosition, 0);
		g.clearRect(hScrollPosition, 0, d.width-vScrollWidth, d.height-hScrollHeight);			
		// Fills the corner between the two bars when both are shown.
		if (vScrollShow && hScrollShow) {
			g.setColor(Color.lightGray);
			g.fillRect(hScrollPosition+d.width-vScrollWidth, d.height-hScrollHeight, 
						vScrollWidth, hScrollHeight);
		}
		g.clipRect(hScrollPosition, 0, d.width-vScrollWidth, d.height-hScrollHeight);
		g.drawImage(img, 0, 0, this);						
		g.translate(hScrollPosition, 0);
		g.setColor(Color.black);
		g.drawRect(0, 0, d.width-vScrollWidth-1, d.height-hScrollHeight-1);
    } 












	//////////////////////////
	//selection/drawings procedure(s)

	 protected void drawNodeText(GUITreeNode node, int yPosition, boolean repaint) {
	 	// Draws into the off-screen buffer. With repaint true, only that row's text area is copied
	 	// to the screen.
	 	if ((node == null) || (!isVisible)) return;
	 	if (viewableNodes.contains(node)) {
		  	Color fg = getForeground();
		  	Color bg = getBackground();
       	  	int depth = node.depth;
		  	int imageWidth;
		  	Image nodeImage = node.getImage();
		  	if (nodeImage != null) {
			  	imageWidth = nodeImage.getWidth(this);
			  	if (imageWidth > nodeHeight) imageWidth = nodeHeight;
			  	imageWidth = imageWidth + imageInset;
	        } else {
	        	imageWidth = 0;
	        }		
	        graf.setFont(fmetrics.getFont());			  
	        // Same layout as in vectorize and scrollToViewNode: indent for depth+1 levels, then
	        // the image, then textInset.
	        int textOffset = ((depth + 1) * levelDepth) + imageWidth + textInset;						
	        // selected colors only while the tree has the focus
	        if (selectedNodes.contains(node) && hasFocus) {
	            fg = selectedForeground;
	            bg = selectedBackground;
	        } 			  
	        if (selectedNodes.contains(node)) {
	            graf.setColor(bg);
	            graf.fillRect(textOffset-2, (yPosition+0), fmetrics.stringWidth(node.text)+4, ( nodeHeight - 1));
	            graf.setColor(getForeground());
	            graf.drawRect(textOffset-2, (yPosition+0), fmetrics.stringWidth(node.text)+4, ( nodeHeight - 2));
	        } else {
	            graf.setColor(bg);
	            // One pixel wider than the selection frame, so a frame left by an earlier
	            // selection is erased too.
	            graf.fillRect(textOffset-2, (yPosition+0), fmetrics.stringWidth(node.text)+5, ( nodeHeight - 1));
	        }
	        graf.setColor(fg);
	        graf.drawString(node.text, textOffset, (yPosition + nodeHeight - textBaseLine));
			if (repaint) {
				// The screen rectangle is shifted by the horizontal scroll, because the buffer
				// itself is not scrolled.
				repaint(Math.max(0, textOffset-2 - hScrollPosition), yPosition+0, fmetrics.stringWidth(node.text)+5, nodeHeight);
			}
        }
	 }
	 
	

	

	

	
	///////////////////
	//listener management
	public synchronized void addTreeSelectionListener(TreeSelectionListener tls) { 	
		// The listener vector exists only while it has listeners; it goes back to null when the
		// last one is removed.
		if (selectionListeners == null) {	
			selectionListeners = new Vector();
		}
		selectionListeners.addElement(tls);
	}

	public synchronized void removeTreeSelectionListener(TreeSelectionListener tls) { 
		if (selectionListeners == null) {
			return;
		}
		selectionListeners.removeElement(tls);
		if (selectionListeners.size() == 0) {
			selectionListeners = null;
		}
	}
	
	
	
	protected synchronized void fireTreeSelectionEvent(TreeSelectionEvent tse) {
		if (selectionListeners == null) {
			return;
		}
		// Listeners are called in the order they were added, on the thread that changed the
		// selection.
		for (int i = 0; i < selectionListeners.size(); i++) {		
			TreeSelectionListener ts = (TreeSelectionListener)selectionListeners.elementAt(i);
			ts.treeSelectionChanged(tse);
		}
	}



    public synchronized void addTreeActionListener(TreeActionListener tls) {         
        if (actionListeners == null) {
            actionListeners = new Vector();
        }
        actionListeners.addElement(tls);
    }

    public synchronized void removeTreeActionListener(TreeActionListener tls) { 
        if (actionListeners == null) {
            return;
        }
        actionListeners.removeElement(tls);
        if (actionListeners.size() == 0) {
            actionListeners = null;
        }
    }
    
    protected synchronized void fireTreeActionEvent(TreeActionEvent tse) {
        if (actionListeners == null) {
            return;
        }
        for (int i = 0; i < actionListeners.size(); i++) {
            TreeActionListener ts = (TreeActionListener)actionListeners.elementAt(i);
            ts.treeActionPerformed(tse);
        }
    }
    








    //////////////////////////////////
	//private methods for internal manipulation of nodes, vectors,...
	protected void nodeCollapsed(GUITreeNode collapsed) {
		// Drops selected descendants of the collapsed node, which are no longer visible. If
		// nothing is left, the collapsed node itself becomes selected.
		Vector oldSelected = new Vector();
		GUITreeNode aNode;
		boolean modified = false;
		int n = selectedNodes.size();
		//j skips the elements of selectedNodes that are kept
		for (int i = 0, j = 0; i < n; i++) {
			aNode = ((GUITreeNode)selectedNodes.elementAt(j));
			oldSelected.addElement(aNode);			
			if (collapsed.isAncestor(aNode) && aNode != collapsed) {
				selectedNodes.removeElement(aNode);
				modified = true;
			} else {
				j++;
			}
		}		
		if (selectedNodes.size() == 0) {		
			selectedNodes.addElement(collapsed);
		}
		// The event is fired only when a descendant was deselected.
		if (modified == true) {
			fireTreeSelectionEvent(new TreeSelectionEvent(this, oldSelected, 
			(Vector)selectedNodes.clone()));
		}
	}	

	
	
	

	
	//rebuilds the existingNodes and viewableNodes vectors from the tree
	protected void resetVectors() {
		//clear the vectors
		existingNodes = new Vector(); 
		viewableNodes = new Vector();
		// viewWidest never drops below 100 pixels.
		viewWidest = 100; //initializing width
		//scan the built tree
		if (rootNode != null) {
			//there is at least one visible node
			count = vectorize(rootNode, true);
		} else {
			count = 0;
		}
		viewCount = viewableNodes.size();	
		reset = false;
	}
	
	
	
	/***************************************************************
	*vectorize(Node, boolean);
	*
	*adds the node, its children and its following siblings to the
	*existing nodes and, when visible, to the viewable nodes;
	*returns the number of nodes scanned
	*******************************************************/

	private int vectorize(GUITreeNode node, boolean visible) {
		//this node and respective nodes
		int numOfNodes = 1; 
		// Depth-first: the node, then its subtree (visible only if the node is expanded and itself
		// visible), then its following siblings.
		if (node == null) return 0;	
		existingNodes.addElement(node);
		if (visible) {
			//track the widest visible node
			Image nodeImage = node.getImage();
			int imageWidth;
			if (nodeImage != null) {
				imageWidth = nodeImage.getWidth(this) + imageInset;
			} else {
				imageWidth = 0;
			}
			int textOffset = ((node.depth + 1) * levelDepth) + imageWidth + textInset;
			// The widest visible node sets the horizontal scroll range. The 6 extra pixels match
			// the lenience used in scrollToViewNode.
			int nodeWidth = textOffset + fmetrics.stringWidth(node.text)+6;
			if (viewWidest < nodeWidth) {
				viewWidest = nodeWidth;
			}		
			viewableNodes.addElement(node);
		}
		if (node.child != null) {
			numOfNodes += vectorize(node.child, (node.isExpanded && visible));
		}
		if (node.sibling != null) {			
			numOfNodes += vectorize(node.sibling, visible);
		}
		// The count covers the node's subtree and all following siblings with their subtrees. For
		// a childless node with two childless following siblings it is 2.
		node.numberOfChildren = numOfNodes - 1;
		return numOfNodes;
	}

	/***************************************************************
	*verifySiblingAtInsert(node, previous)
	*
	*check for already existing node and remove it from tree to
	*avoid incorect tree structure 
	*********************************************************/
	private int verifySiblingAtInsert(GUITreeNode node, GUITreeNode prev) {
		if (node == null) return 0;
		GUITreeNode sibling = node.sibling;
		GUITreeNode previous;
		int returnValue = 1;
		if (existingNodes.contains(node)) {
			//already in the tree: unlink it
			prev.sibling = sibling;
			previous = prev;
			returnValue = 0;			
		} else {
			existingNodes.addElement(node);
			node.depth = prev.depth;
			if (node.child != null) {
				node.numberOfChildren = verifyChildAtInsert(node.child, node);
			} else {
				node.numberOfChildren = 0;
			}
			previous = node;			
		}
		if (sibling != null) {
			returnValue += verifySiblingAtInsert(sibling, previous);
		}
		return returnValue;		
	}


	/**
	 * Adds a pre-linked subtree under parent, setting depths from parent. A first child already in
	 * the tree is replaced by its next sibling in the parent's child link.
	 */
	private int verifyChildAtInsert(GUITreeNode node, GUITreeNode parent) {
		if (node == null) return 0;
		int returnValue = 0;
		if (existingNodes.contains(node)) {
			//already in the tree: unlink it
			parent.child = node.sibling;
		} else {
			existingNodes.addElement(node);
			node.depth = parent.depth + 1;
			if (node.child != null) {
				node.numberOfChildren = verifyChildAtInsert(node.child, node);
			} else {
				node.numberOfChildren = 0;
			}
			if (node.sibling != null) {
				parent.numberOfChildren = verifySiblingAtInsert(node.sibling, node) + 1;
			} 
		}
		return returnValue;
	}



	/***************************************************************
	*makeNodeAndChildsVisible(node)
	*
	*start Backwards from given node and expand the tree until it
	*is visible or the root is reached
	*
	*********************************************************/
	
	private void makeNodeAndChildsVisible(GUITreeNode nod) {
		if (nod == null) return;
		// Expands every ancestor up to the first one already on screen. That ancestor is expanded
		// too, so its children show after the next rebuild.
		if (nod.isExpanded == false) nod.isExpanded = true;
		if (viewableNodes.contains(nod)) return;
		makeNodeAndChildsVisible(nod.parent);
	}


	/***************************************************************
	*getLastChildVisible(node)
	*
	*descend through the last children of expanded nodes and
	*return the last visible descendant
	**********************************************/
	
	private GUITreeNode getLastChildVisible(GUITreeNode auxi) {			
		// The deepest visible descendant: last child of each expanded node, repeated until a
		// collapsed or childless node.
		if (auxi == null) return null;
		if ((auxi.child != null) && auxi.isExpanded) {
			auxi = auxi.child;
			while (auxi.sibling != null) {
				auxi = auxi.sibling;
			}
			return getLastChildVisible(auxi);
		} 
		return auxi;
	}
	

	/***************************************************************
	*removeFromExisting(node)
	*
	*removes the node and its subtree from the existing nodes
	**********************************************/
	
	int k = 0;
	/**
	 * Clears the subtree from the bottom up. Each node's sibling is read before the recursive call
	 * nulls that node.
	 */
	private void removeFromExisting(GUITreeNode node) {
		GUITreeNode nextNode;
		GUITreeNode workNode = node;
		if (node.child != null) {
			workNode = node.child;			
			do {
				nextNode = workNode.sibling;
				removeFromExisting(workNode);
				workNode = nextNode;
			} while (workNode != null);   
		}
		// Forgets a pending double click on a removed node.
		if (node == lastClicked) lastClicked = null;
		node.nullify();
		existingNodes.removeElement(node);
	}
	
	
	private void addToExisting(GUITreeNode node) {
		GUITreeNode workNode = node; 
		if (node.child != null) {
			workNode = node.child;			
			while (workNode.sibling != null) {
				removeFromExisting(workNode);
			}   
		}
		existingNodes.removeElement(node);
	}	

	
	/***************************************************************
	*getNextOnSelection(GUITreeNode)
	*
	*deliver the next node to be selected in case of deselection
	* or removal of it
	**********************************************/
	private GUITreeNode getNextOnSelection(GUITreeNode node) {
		// Replacement selection after deselecting node, in this order: its first child if
		// expanded, its next sibling, its parent's next sibling, its previous sibling, its parent,
		// and finally the node itself.
		GUITreeNode selected = null;
		if (node.isExpanded && node.child != null) {
			selected = node.child;
		}
		if (selected == null) {
			//if there is a sibling keep it
			if (node.sibling != null) {
				selected = node.sibling;
			}
		}
		if (selected==null) {
			//if there is a sibling to ancestor
			//next node in tree and select it
			if (node.parent != null && node.parent.sibling != null) {
				selected = node.parent.sibling;
			}
		}		
		if (selected == null) {
			if (node.parent != null) {
				if (node.parent.child != node) {				
					GUITreeNode auxi = node.parent.child;
					while (auxi.sibling != node) {
						auxi = auxi.sibling;
					}
					selected = auxi;
				}
			} else {
			//top level node
				if (node != rootNode) {
					GUITreeNode auxi = rootNode;
					while (auxi.sibling != node) {
						auxi = auxi.sibling;
					}
					selected = auxi;
				}
			}
    	} 
		if (selected==null) {
			selected = node.parent;
		}
		if (selected==null) {
			selected = node;
		}
		return selected;
	}







	private void drawSelected() {
		// Does nothing before the first paint or while nothing is selected.
		if (selectedNodes == null || selectedNodes.size() == 0 ||
		viewableNodes == null) return;
		if (!isVisible) return;	
		GUITreeNode node;
		for (int i = 0; i < selectedNodes.size(); i++) {
		    node = (GUITreeNode)selectedNodes.elementAt(i);
			drawNodeText(node, (viewableNodes.indexOf(node)-vScrollPosition)*nodeHeight, true);
		}
	}	
}
