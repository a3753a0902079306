/*
 * Tracks a text selection over the formatter's box tree and turns it into text, a DOM fragment or
 * clipboard data. newSelection receives successive pointer positions as box and index pairs. The
 * first fixes an anchor box, later ones set the moving end, and when the two differ
 * populateSelection orders them by tree position and marks every box between them. selectedBoxes
 * holds the marked boxes in document order, while start, end and their indices give the ordered
 * boundaries that toString, extractFragment and getTransferable read. emptySelection and reset
 * unmark the boxes and clear the state; a reset that removes a real selection repaints and
 * notifies listeners.
 */
package no.mc.content.html;

import com.cyremex.component.swing.BrowserDocumentEvent;
import com.cyremex.dom.Node;
import com.cyremex.dom.traversal.NodeIterator;

import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;

import no.mc.tester.BrowserEventNotifier;

import ro.mc.dom.ADOMNode;
import ro.mc.dom.ADOMRange;
import ro.mc.dom.CDOMDocument;
import ro.mc.dom.CDOMDocumentFragment;
import ro.mc.dom.CDOMNodeIterator;
import ro.mc.dom.CDOMText;
import ro.mc.dom.html.CHTMLDocument;
import ro.mc.util.AStringBuffer;
import ro.mc.util.AsyncVector;

/*****************************************************************************/

public final class SelectionRange extends ADOMRange

/*****************************************************************************/
{
	/**
	 * How many non-text boxes a fresh selection may be offered before newSelection descends into
	 * the offered box. reset and each found anchor restore it; before the first reset the counter
	 * is 0, so the first non-text box is descended into at once.
	 */
	private static final int STEP_NUMBER = 4;

	/**
	 * Ordered boundaries: start never comes after end in tree order, whichever way the pointer
	 * moved.
	 */
	protected ACSSSuperBox start;
	protected ACSSSuperBox end;
	protected int startIndex;
	protected int endIndex;

	/**
	 * Cleared by emptySelection. While it is false, hasSelection, toString, extractFragment and
	 * getTransferable give empty or null results.
	 */
	protected boolean exists;
	/**
	 * A single-box selection uses the box itself; goParent replaces it with an ancestor when its
	 * walk has to climb.
	 */
	protected ACSSSuperBox parentBox;

	//+++++++++++++++++++++++++++++++++

	private CSSFormatter   formatter;
	/**
	 * Anchor and moving point in the order the user made them, unlike start and end.
	 */
	private ACSSSuperBox	selectionStart;
	private ACSSSuperBox	selectionEnd;
	/**
	 * Character indices inside selectionStart and selectionEnd respectively, -1 when unset.
	 */
	private int firstBoxIndex;
	private int lastBoxIndex;
	/**
	 * True when the anchor comes after the moving point in tree order, so moving the point changes
	 * startIndex instead of endIndex.
	 */
	private boolean inversedSelection;
	private int stepToFindSelection;

	private AStringBuffer textBuffer;
	/**
	 * Marked boxes in document order, each with info status 4 set; emptySelection clears that
	 * status on each before emptying the list.
	 */
	private AsyncVector selectedBoxes;

	//+++++++++++++++++++++++++++++++++

	SelectionRange (CSSFormatter formatter)
	{
		this.formatter = formatter;
		
		textBuffer  = new AStringBuffer (20);
		selectedBoxes = new AsyncVector (30, 10);
		start = end = selectionStart = selectionEnd = null;
		startIndex = endIndex = lastBoxIndex = firstBoxIndex = -1;
	}

	//------------------------------------------------------------------------
	// range interface
	//------------------------------------------------------------------------

	public final ADOMNode getRangeStart()
	{
		return  start != null ? start.getNode() : null;
	}

	//---------------------------------------------------------

	public final int getRangeStartIndex()
	{
		return  startIndex;
	}

	//---------------------------------------------------------

	public final ADOMNode getRangeEnd()
	{
		return  end != null ? end.getNode() : null;
	}

	//---------------------------------------------------------

	public final int getRangeEndIndex()
	{
		return  endIndex;
	}

	//---------------------------------------------------------

	public final boolean hasSelection()
	{
		return  exists;
	}

	//---------------------------------------------------------

	public final void destroy()
	{
		// reset uses formatter to repaint, so it must run before the formatter reference is
		// dropped.
		reset();

		formatter  = null;
		selectedBoxes  = null;
	}

	//---------------------------------------------------------

	public final void setRangeStart (ADOMNode node, int index)
	{
	}

	//---------------------------------------------------------

	public final void setRangeEnd (ADOMNode node, int index)
	{
	}

	//------------------------------------------------------------------------
	// methods 
	//------------------------------------------------------------------------

	public final CDOMDocumentFragment extractFragment()
	{
		CDOMDocumentFragment fragment = null;

		if (exists)
		{
			CDOMDocument fragmentDocument = formatter.document.getDOMFactory().createDocument();
			fragment =  (CDOMDocumentFragment)fragmentDocument.createDocumentFragment();
			// Only a selection inside one box yields a fragment. A multi-box span returns null,
			// which makes getTransferable fall back to plain text.
			if (start == end)
			{
				ADOMNode node = start.getNode();
				// 3 = text node
				if (node.getNodeType() == Node.TEXT_NODE)
				{
					// Copies from startIndex up to endIndex; with indices 2 and 7 this takes 5
					// characters starting at offset 2 of the node's storage.
					fragment.appendChild (fragmentDocument.createText (Node.TEXT_NODE, ((CDOMText)node).getStorage(), startIndex, endIndex - startIndex));
				}
				else
				{
					// A single non-text box is copied whole with its subtree.
					fragment.appendChild (node.cloneNode (true));
				}
			}
			else
			{
				fragment = null;
			}
		}

		return  fragment;
	} 

	//---------------------------------------------------------

	public final void iterate()
	{
		// Prints each node of the common ancestor's subtree in iterator order, flagging the start
		// and end nodes and stopping after the end node.
		if (!exists) return;
		CHTMLDocument doc = formatter.getDocument();
		ADOMNode root = parentBox.domNode;
		if (root == null) 
		{
			root = parentBox.parentBox.domNode;
		}	
		
		root = (ADOMNode)getCommonAncestorContainer();

		NodeIterator iterator = doc.createNodeIterator (root,
														-1,
														null);
		Object node = null;
		int index =  0;
		System.out.println (" ROOT : " + root);
		while ((node = iterator.nextNode()) != null)
		{
			System.out.println ("  >>> CURENT : " + ((CDOMNodeIterator)iterator).getCurrent());

			if (node == start.domNode) System.out.println ("  >>> --------------- START --------------");
			System.out.println (" [" + index++ +"] " + node);
			if (node == end.domNode)
			{
				
				System.out.println ("  >>> --------------- END --------------");
				break;
			}	
		}	
	}

	//---------------------------------------------------------

	public final String toString_dom()
	{
		String selectionAsPlainText = "";
		if (!exists) return selectionAsPlainText;
		textBuffer.setLength (0);

		boolean pastStart = false;
		boolean oneEnter = false;

		CHTMLDocument doc = formatter.getDocument();

		ADOMNode root = parentBox.domNode;
		if (root == null) 
		{
			root = parentBox.parentBox.domNode;
		}	

		root = (ADOMNode)getCommonAncestorContainer();

		// A whatToShow of -1 lets every node type through, so both elements and text nodes reach
		// the loop.
		NodeIterator iterator = doc.createNodeIterator (root,
														-1,
														null);

		ADOMNode node;
		do
		{
			// When the end node is never reached, node becomes null at the end of the walk and
			// the loop stops.
			node  = (ADOMNode)iterator.nextNode();
			if (node == null) break;

			// Nodes before the start node are skipped; from the start node on, text and block
			// boundaries are collected until the end node has been handled.
			if (!pastStart && node == start.domNode) pastStart = true;
		
			if (pastStart)
			{
				Object o = node.getMainUserObject();

				// 3 = text node, 1 = element node
				if (node.getNodeType() == Node.TEXT_NODE && o != null)
				{
					// A plain block boundary becomes a newline only when more text follows, so
					// nothing trails the last block.
					if (oneEnter)	textBuffer.append ('\n');

					// The whole node data is appended; startIndex and endIndex are not applied
					// here.
					textBuffer.append (((CDOMText)node).getData());

					oneEnter = false;
				}
				else if ((node.getNodeType() == Node.ELEMENT_NODE) && (o != null))
				{
					ACSSSuperBox block = (ACSSSuperBox)o;
					if (ACSSSuperBox.isBlock (block))
					{
						// Blocks whose element matches tag 14 emit a newline at once; other blocks
						// leave a pending newline for the next text.
						if (CSSFormatter.isTag (node, 14))
						{
							textBuffer.append ('\n');
							oneEnter = false;
						}
						else
						{
							oneEnter = true;
						}
					}
				}
			}

		} while (node != end.domNode && node != null);

		selectionAsPlainText = textBuffer.toString();
		
		return  selectionAsPlainText;
	}

	//---------------------------------------------------------

	public final String toString()
	{
		String selectionAsPlainText = "";

		if (!exists) return selectionAsPlainText;

		textBuffer.setLength (0);

		ACSSSuperBox box;

		// Text is built from selectedBoxes, so its order follows the marked boxes rather than a
		// DOM walk.
		int lastIndex = selectedBoxes.size();

		for (int index = 0; index < lastIndex; ++index)
		{
			box = (ACSSSuperBox)selectedBoxes.elementAt (index);
			if (box.getClassId() == ACSSSuperBox.CSS_TEXT_BOX)
			{
				textBuffer.append (((CSSTextBox)box).getString (true));
			}
			// No separator is added after the last box.
			if (index == lastIndex - 1) continue;
			ACSSSuperBox nextBox = (ACSSSuperBox)selectedBoxes.elementAt (index + 1);

			// Each box is climbed to its nearest block ancestor, and two boxes in the same block
			// are joined with nothing between them.
			ACSSSuperBox block = box.parentBox;
			while (!ACSSSuperBox.isBlock (block))
			{
				block  = block.parentBox;
			}
			ACSSSuperBox nextBlock = nextBox.parentBox;
			while (!ACSSSuperBox.isBlock (nextBlock))
			{
				nextBlock  = nextBlock.parentBox;
			} 
			if (nextBlock != block)
			{
				boolean oneEnter = true;
				// Walks block siblings from the current block towards the next one, adding a
				// newline for each tag-14 block passed; if none was passed, one newline separates
				// them. Boxes in sibling blocks A and B, with A not tag 14, give A's text, one
				// newline, then B's text.
				while (block != nextBlock && block != null)
				{
					if (CSSFormatter.isTag (block.domNode, 14))
					{
						textBuffer.append ('\n');
						oneEnter = false;
					}
					block = block.nextBox;
				}
				
				if (oneEnter)
				{
					textBuffer.append ('\n');
				}
			}
		}

		selectionAsPlainText = textBuffer.toString();
		
		return  selectionAsPlainText;
	}

	//---------------------------------------------------------

	public final ACSSSuperBox getRangeStartBox()
	{
		return  start;
	}

	//---------------------------------------------------------

	public final ACSSSuperBox getRangeEndBox()
	{
		return  end;
	}

	//---------------------------------------------------------

	public final void reset()
	{
		// The old flag is kept because emptySelection clears exists; only a reset that removes a
		// real selection repaints and notifies with code 5.
		boolean doRepaint =
		exists;

		emptySelection();

		end = null;
		start = null;
		selectionEnd = null;
		selectionStart = null;
		endIndex = -1;
		startIndex = -1;

		lastBoxIndex = -1;
		firstBoxIndex = -1;

		// Re-arms the count of non-text boxes newSelection may skip before picking an anchor.
		stepToFindSelection = STEP_NUMBER;

		if (doRepaint)
		{
			formatter.doRepaint();
			formatter.eventManager.notifyListeners (5);
		}
	}

	//---------------------------------------------------------

	public final void newSelection (CSSFindRezult findResult)
	{
		if (findResult != null) newSelection (findResult.foundBox, findResult.index);
	}

	//---------------------------------------------------------

	public final void newSelection (ACSSSuperBox box, int index)
	{
		if (box == null) return;

		int classId = 0;
		// Kept so code 4 fires only on the change from no selection to a selection.
		boolean preExists = exists;

		classId = box.getClassId();

		// find the first selected box (class 4 = text box, 1 = word break)
		if (selectionStart == null)
		{
			// While the counter is above zero, a non-text box is ignored and uses up one step.
			// After STEP_NUMBER such skips (4 after a reset), the next box is followed down its
			// firstBox chain until a text or word-break box turns up.
			if (classId != 4 && classId != 1 && stepToFindSelection > 0)
			{      
				--stepToFindSelection;
			}
			else
			{
				while ((box != null) && ((classId = box.getClassId()) != 4) && (classId != 1))
					box = box.firstBox;
				// When the firstBox chain holds no text or word-break box, no anchor is set and no
				// events are sent.
				if (box == null) return;
				stepToFindSelection = STEP_NUMBER;
		
				selectionStart	= box;
				firstBoxIndex	= index;
			}
		}
		else
		{
			// selection already started

			if ((classId != 4) && (classId != 1))
			{
				return;
			}

			if (box == selectionStart)
			{
				// Returning to the anchor box drops any multi-box selection first.
				emptySelection();

				if (firstBoxIndex != index)
				{
					// select from one point to another point (two indexes)
					// in the same box
					selectionEnd = box;
					box.setInfoStatus (true, 4);
					selectedBoxes.addElement (box);
					lastBoxIndex = index;
					end = box;
					start = box;
					// Indices are ordered so start does not come after end: anchor 7 and point 3
					// give startIndex 3 and endIndex 7. Equal indices leave exists false, an empty
					// range.
					startIndex = (firstBoxIndex < lastBoxIndex) ? firstBoxIndex : lastBoxIndex ;
					endIndex = (firstBoxIndex < lastBoxIndex) ? lastBoxIndex : firstBoxIndex ;

					exists = true;
					parentBox = box;
				}

				// else
				// select from a point to itself -- the range is closed
				
				formatter.doRepaint();
			}
			else if ((selectionEnd != null) && (box == selectionEnd))
			{
				// Moving within the current end box only changes the moving index; an unchanged
				// index skips the repaint.
				if (lastBoxIndex != index)
				{
					lastBoxIndex = index;
					selectionEnd = box;

					// update the selection end boundaries
					if (inversedSelection)
					{
						startIndex = index;
					}	
					else
					{
						endIndex = index;
					}
					
					exists = true;
					
					formatter.doRepaint();
				}
			}
			else
			{
				// A new end box rebuilds the whole marked set from scratch.
				selectionEnd = box;
				lastBoxIndex = index;

				emptySelection();
				populateSelection();
				exists = true;
				formatter.doRepaint();
			}
		}
		
		//---------------------------------------------------------

		if (formatter.browserViewport.getBrowser().getBrowserComponent() != null)
		{
			((BrowserEventNotifier)formatter.browserViewport.getBrowser().getBrowserEventNotifier()).notifyListeners (
				new BrowserDocumentEvent (formatter.browserViewport.getBrowser().getBrowserComponent(), toString(), BrowserDocumentEvent.TEXT_SELECTED));
		}

		//---------------------------------------------------------

		// fire event if needed
		if (!preExists && exists)
		{
			// Fires only when a selection comes into being, not on each extension of it.
			formatter.eventManager.notifyListeners (4);
		}
	}

	//---------------------------------------------------------
	// private methods
	//---------------------------------------------------------

	private final void emptySelection()
	{
		// Boxes are unmarked only when a selection exists; the flags are cleared either way.
		if (exists)
		{
			int lastIndex = selectedBoxes.size();
			while (--lastIndex >= 0)
			{
				((ACSSSuperBox)selectedBoxes.elementAt (lastIndex)).setInfoStatus (false, 4);
			}
			selectedBoxes.removeAllElements();
		}
		exists = false;
		inversedSelection = false;
	}

	//---------------------------------------------------------

	private final void populateSelection()
	{ 
		ACSSSuperBox rez = null;
		// Searching from the formatter's root box decides which of the anchor and the moving point
		// comes first in tree order.
		ACSSSuperBox b = formatter.rootBox;

		rez = firstInTree (b, selectionStart, selectionEnd);

		// Taken before any swap: true when the anchor sits at index 0.
		boolean isFirstLetter = (firstBoxIndex == 0);

		// When neither box lies under the root, nothing is reordered or marked.
		if (rez == null) return;
	
		// Whichever box comes first in tree order becomes start, so ranges read top to bottom
		// whichever way the pointer moved.
		if (rez == selectionStart)
		{
			start = selectionStart;
			end = selectionEnd;
			startIndex = firstBoxIndex;
			endIndex = lastBoxIndex;		  
			inversedSelection = false;
		}
		else
		{
			start = selectionEnd;
			end = selectionStart;
			startIndex = lastBoxIndex;
			endIndex = firstBoxIndex;
			inversedSelection = true;
		}

		// For an inverted selection whose anchor index is 0, end becomes the same box as start and
		// endIndex becomes that box's index count. The range then runs from the moving index to
		// the end of that box, and the walk below is skipped.
		if (isFirstLetter && inversedSelection)
		{
			
			end = selectionEnd;
			endIndex = end.getIndexCount();
		}

		// start is marked here; goParent marks the remaining boxes up to and including end.
		start.setInfoStatus (true, 4);
		selectedBoxes.addElement (start);
		if (end != start)
		{
			// run the tree and find all the boxes in between...
			goParent (start.parentBox, start);
		}
	}

	//---------------------------------------------------------

	private final boolean goParent (ACSSSuperBox parent, ACSSSuperBox son)
	{
		// Visits boxes in document order after son, marking text and object boxes, and returns
		// true once end is reached so every caller stops. A null son means all children are
		// scanned; otherwise only siblings after son are scanned before climbing to the next
		// ancestor.
		if ((parent.getClassId() == ACSSSuperBox.CSS_TEXT_BOX) || (parent.getClassId() == ACSSSuperBox.CSS_OBJECT_BOX))
		{
			parent.setInfoStatus (true, 4);
			selectedBoxes.addElement (parent);
		} 
		if (parent == end) return true;
		if (son == null)
		{
			// start from the beginning
			ACSSSuperBox b = parent.firstBox;
			while (b != null)
			{
				if (goParent (b, null) == true) return true;
				b = b.nextBox; 
			}  
			return false;
		}
		else
		{
			// start after son
			ACSSSuperBox b = parent.firstBox;
			while ((b != null) && (b != son))
			{
				b = b.nextBox;
			} 
			// If son is not among parent's children, the walk ends without reaching end.
			if (b == null) return false; 
			b = b.nextBox; 
			while ((b != null) && (b != son))
			{
				if (goParent (b, null) == true) return true;
				b = b.nextBox; 
			} 
			// continue using parent's parent
			if (parent.parentBox == null) return false;
			// Reaching the root without meeting end ends the walk. When the walk had to climb,
			// each frame sets parentBox while unwinding and the frame nearest start sets it last,
			// leaving start's grandparent.
			if (goParent (parent.parentBox, parent) == true)
			{
				parentBox = parent.parentBox;
				return true;
			}
			return false;
		}
	}

	//---------------------------------------------------------

	private final static ACSSSuperBox firstInTree (ACSSSuperBox treeRoot, ACSSSuperBox first, ACSSSuperBox second)
	{
		// Pre-order depth-first search returning whichever of first and second it meets first, or
		// null when neither is in the tree; a hit is returned without visiting its children.
		ACSSSuperBox rez = null;
		if ((treeRoot != first) && (treeRoot != second))
		{
			ACSSSuperBox b = treeRoot.firstBox;
			while ((b != null) && (rez == null))
			{
				rez = firstInTree (b, first, second);
				b = b.nextBox;
			}    
		}
		else rez = treeRoot;  
		return rez;
	}

	//---------------------------------------------------------

	public final boolean isFullSelection()
	{
		// True for one box selected from index 0 to its index count.
		return
		exists 
				& (start == end)
				&& (startIndex == 0)
				&& (endIndex == start.getIndexCount());
	}
	
	//---------------------------------------------------------

	public final boolean isSimpleSelection()
	{
		return
		exists 
				& (start == end);
	}

	//---------------------------------------------------------

	final Transferable  getTransferable()
	{
		// Single-box selections become a DOM-backed transferable carrying both the fragment and
		// the text; others become plain text. When a browser component exists, browser listeners
		// receive the text as TEXT_COPIED.
		Transferable transfer = null;

		if (exists)
		{
			CDOMDocumentFragment fragment = extractFragment();
			String text = toString();

			//---------------------------------------------------------

			if (formatter.browserViewport.getBrowser().getBrowserComponent() != null)
			{
				((BrowserEventNotifier)formatter.browserViewport.getBrowser().getBrowserEventNotifier()).notifyListeners (
					new BrowserDocumentEvent (formatter.browserViewport.getBrowser().getBrowserComponent(), text, BrowserDocumentEvent.TEXT_COPIED));
			}

			//---------------------------------------------------------

			if (fragment == null)
			{
				// extractFragment returns null for multi-box selections, so those are copied as
				// plain text only.
				transfer = new StringSelection (text);
			}
			else
			{
				transfer = new DOMTransferable (fragment, text);
			}
		}

		return transfer;
	}

}

/*****************************************************************************/
/*****************************************************************************/
