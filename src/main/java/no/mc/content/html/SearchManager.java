/*
 * Keeps process-wide search options, offers a modal find and replace dialog, and walks the text
 * nodes of a document's graphic tree for a search. SearchOptions is a plain holder. setOptions
 * copies into a single static instance that getOptions creates on first use, and search falls back
 * to that instance when no options are passed. search picks a node iterator, places it at the
 * cursor node or at one end of the tree, steps through the nodes in the chosen direction, then
 * reports to an ISearchListener. SearchDialog builds its controls, shows itself modally from its
 * constructor, and routes buttons and keys to find or replace depending on whether a replace
 * listener was given.
 */
package no.mc.content.html;

import com.cyremex.dom.Node;
import com.cyremex.dom.traversal.NodeIterator;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;

import ro.mc.dom.ADOMNode;
import ro.mc.dom.CDOMDocument;
import ro.mc.dom.CDOMElement;
import ro.mc.dom.CDOMNodeIterator;
import ro.mc.util.AWTUtil;

/*****************************************************************************/

public final class SearchManager

/*****************************************************************************/
{
	/*************************************************************************/

	/*************************************************************************/
	/*	I N N E R   C L A S S E S
	/*************************************************************************/
	
	public static class SearchOptions
	{
		/**
		 * Text to look for; search returns without doing anything when this is null or empty.
		 */
		public	String		searchText;
		/**
		 * search passes this to the listener unchanged.
		 */
		public	String		replaceText;
		public	boolean 	caseSensitive;
		public	boolean		wholeWords;
		/**
		 * When set and search receives a node, the walk begins at that node instead of at an end
		 * of the tree.
		 */
		public	boolean 	fromCursor;
		/**
		 * Picks both the end of the tree the walk starts from and the direction it steps in.
		 */
		public	boolean		reverse;
	}

	/*************************************************************************/

	public final static class SearchDialog extends Dialog implements ActionListener, KeyListener, FocusListener, ISearchListener
	{
		//////////////////////////////////

		private static final Insets  INSETS = new Insets (3, 4, 3, 4);

		//////////////////////////////////

		private EventManager  eventManager;
		/**
		 * Null gives a find-only dialog: no replace row is built and Enter runs find. A non-null
		 * listener adds the replace row and makes Enter run replace.
		 */
		private ISearchListener	replaceListener;

		private Button  findButton;
		private Button  replaceButton;
		private Button  cancelButton;

		private TextField findField;
		private TextField replaceField;

		private Checkbox  caseSensitiveCheck;
		private Checkbox  wholeWordsCheck;
		private Checkbox  fromCursorCheck;
		private Checkbox  reverseCheck;

		//////////////////////////////////

		public SearchDialog (EventManager eventManager, String title)
		{
			this (eventManager, title, null);
		}

		public SearchDialog (EventManager eventManager, String title, ISearchListener replaceListener)
		{
			// Modal dialog owned by the browser frame reached through the event manager, so
			// eventManager must be non-null and already connected to a viewport and browser.
			super (eventManager.getViewport().getBrowser().getBrowserFrame(), title, true);
			this.eventManager  = eventManager;
			this.replaceListener  = replaceListener;

			// Lets processWindowEvent receive window events, so the close box hides the dialog
			// through closeDialog.
			enableEvents (AWTEvent.WINDOW_EVENT_MASK);
			// initGUI ends with setVisible(true); because the dialog is modal, this constructor
			// does not return until the dialog is hidden.
			initGUI();
		}

		//////////////////////////////////

		public final void addNotify()
		{
			super.addNotify();
			// Runs once the native peer exists, so the focus request for the find field can take
			// effect when the dialog appears.
			findField.requestFocus();
		}

		//////////////////////////////////

		public final void processWindowEvent (WindowEvent e)
		{
			// Only closing is handled, and it hides rather than disposes, so the dialog can be
			// shown again.
			if (e.getID() ==  WindowEvent.WINDOW_CLOSING) 
				closeDialog();
		}

		//////////////////////////////////

		public final void actionPerformed (ActionEvent e)
		{
			Object source = e.getSource ();
			if (source == cancelButton)
				closeDialog();
			else if (source == findButton)  find();
			else if (source == replaceButton) replace();
		}

		//////////////////////////////////

		public final void keyTyped (KeyEvent e)  {}

		//////////////////////////////////

		public final void keyPressed (KeyEvent e)
		{
			int keyCode = e.getKeyCode();
			if (keyCode == KeyEvent.VK_ESCAPE)
			{
				closeDialog();
			}
			else if (keyCode == KeyEvent.VK_ENTER)
			{
				Object source = e.getSource();
				// Enter on Cancel closes. On any other registered component it runs the main
				// action: find when no replace listener was given, replace otherwise.
				if (source == cancelButton) closeDialog();
				else if (replaceListener == null) find();
				else  replace();
			}
		}

		//////////////////////////////////

		public void keyReleased (KeyEvent e)  {}

		//////////////////////////////////

		public final void focusGained (FocusEvent e)
		{
			// Only the two text fields register this listener, so the cast holds. Selecting all on
			// entry lets typing overwrite the old text.
			TextField source = (TextField)e.getSource();
			source.selectAll();
		}

		//////////////////////////////////
	
		public final void focusLost (FocusEvent e)
		{
			TextField source = (TextField)e.getSource();
			// Collapsing the selection to position 0 on exit stops the field from keeping
			// highlighted text while another control has focus.
			source.setSelectionStart (0);	
			source.setSelectionEnd (0);	
		}

		//////////////////////////////////
		// ISearchListener
		//////////////////////////////////

		public final int matchFound (EventManager    eventManager,
									ADOMNode        node,
									int             index,
									ADOMNode        endNode,
									int             endIndex,
									String          text,
									String          replaceText)
		{
			// Returns 0 without acting on the match.
			return 0;
		}

		//////////////////////////////////
		// GUI
		//////////////////////////////////

		public final void initGUI()
		{
			// Decides below whether the replace row and its listeners exist; replaceButton and
			// replaceField stay null in find-only mode.
			boolean isForSearch = (replaceListener == null);

			cancelButton = new Button ("Cancel");
			 findButton = new Button ("Find");
			 findField = new TextField() 
							{
								// keep the find field at least 150 pixels wide
								public final Dimension getPreferredSize()
								{
									Dimension d = super.getPreferredSize();
									if (d.width < 150) d.width = 150;
									return  d;
								}
							};

			if (!isForSearch)
			{
				replaceButton  = new Button ("Replace");
				replaceField   = new TextField();
			}
			
			caseSensitiveCheck = new Checkbox ("Match case");
			wholeWordsCheck    = new Checkbox ("Whole words");
			fromCursorCheck    = new Checkbox ("From cursor");
			reverseCheck	   = new Checkbox ("Reverse search");


			setLayout (new GridBagLayout());
			// Grid row counter. Row 0 holds the find controls and the replace row takes row 1 only
			// when present, so in replace mode every checkbox row shifts down by one.
			int line = 0;

			add (new Label ("Text to find : "),
					AWTUtil.createGridBagConstraints (0, line,
										   1, 1,
										   0.0, 0.0,
										   GridBagConstraints.CENTER,
										   GridBagConstraints.HORIZONTAL,
										   INSETS, 0, 0));

			// Weight 1.0 on column 1 gives the text field all extra width when the dialog grows.
			add (findField,
					AWTUtil.createGridBagConstraints (1, line,
										   1, 1,
										   1.0, 0.0,
										   GridBagConstraints.CENTER,
										   GridBagConstraints.HORIZONTAL,
										   INSETS, 0, 0));

			add (findButton,
					AWTUtil.createGridBagConstraints (2, line,
										   1, 1,
										   0.0, 0.0,
										   GridBagConstraints.EAST,
										   GridBagConstraints.HORIZONTAL,
										   INSETS, 0, 0));
			if (!isForSearch)
			{
				++line;
				add (new Label ("Replace with : "),
						AWTUtil.createGridBagConstraints (0, line,
									   1, 1,
									   0.0, 0.0,
									   GridBagConstraints.CENTER,
									   GridBagConstraints.HORIZONTAL,
									   INSETS, 0, 0));
	
				add (replaceField,
						AWTUtil.createGridBagConstraints (1, line,
											   1, 1,
											   1.0, 0.0,
											   GridBagConstraints.CENTER,
											   GridBagConstraints.HORIZONTAL,
											   INSETS, 0, 0));
	
				add (replaceButton,
						AWTUtil.createGridBagConstraints (2, line,
											   1, 1,
											   0.0, 0.0,
											   GridBagConstraints.EAST,
											   GridBagConstraints.HORIZONTAL,
											   INSETS, 0, 0));
			}
			
			
			
			++line;
			add (caseSensitiveCheck,
					AWTUtil.createGridBagConstraints (0, line,
										   1, 1,
										   0.0, 0.0,
										   GridBagConstraints.CENTER,
										   GridBagConstraints.HORIZONTAL,
										   INSETS, 0, 0));

			// Spans columns 1 and 2 because this row has no button in column 2.
			add (wholeWordsCheck,
					AWTUtil.createGridBagConstraints (1, line,
										   2, 1,
										   1.0, 0.0,
										   GridBagConstraints.CENTER,
										   GridBagConstraints.HORIZONTAL,
										   INSETS, 0, 0));
			
			++line;
			add (fromCursorCheck,
					AWTUtil.createGridBagConstraints (0, line,
										   1, 1,
										   0.0, 0.0,
										   GridBagConstraints.CENTER,
										   GridBagConstraints.HORIZONTAL,
										   INSETS, 0, 0));
			
			add (reverseCheck,
					AWTUtil.createGridBagConstraints (1, line,
										   1, 1,
										   1.0, 0.0,
										   GridBagConstraints.CENTER,
										   GridBagConstraints.HORIZONTAL,
										   INSETS, 0, 0));
			// Cancel shares the last row with the direction checkboxes, sitting in column 2 below
			// the action buttons.
			add (cancelButton,
					AWTUtil.createGridBagConstraints (2, line,
										   1, 1,
										   1.0, 0.0,
										   GridBagConstraints.EAST,
										   GridBagConstraints.HORIZONTAL,
										   INSETS, 0, 0));

			cancelButton.addActionListener(this);
			// Key listeners go on every focusable control, so Escape and Enter are handled
			// wherever focus sits.
			cancelButton.addKeyListener (this);

			findButton.addActionListener(this);
			findButton.addKeyListener 	(this);

			findField.addKeyListener 	(this);
			findField.addFocusListener 	(this);

			caseSensitiveCheck.addKeyListener (this);
			wholeWordsCheck.addKeyListener (this);
			fromCursorCheck.addKeyListener (this);
			reverseCheck.addKeyListener	 (this);

			if (!isForSearch)
			{
				replaceButton.addActionListener(this);
				replaceButton.addKeyListener (this);
				replaceField.addKeyListener	(this);
				replaceField.addFocusListener(this);												
			}

			// Packing sizes the dialog from the preferred sizes, including the 150-pixel minimum
			// of the find field, before it is centered and shown.
			pack();
			AWTUtil.centerInScreen (this);
			setVisible (true);
		}

		//////////////////////////////////
		// GUI
		//////////////////////////////////

		public final void closeDialog()
		{
			// Focus goes back to the event manager before hiding, so keyboard input returns to the
			// document view.
			eventManager.requestFocus();
			setVisible (false);
		}
		
		//////////////////////////////////

		public final void destroy()
		{
			// closeDialog uses eventManager, so it must run before that field is cleared; after
			// dispose the dialog is not meant to be shown again.
			closeDialog();
			
			eventManager = null;
			replaceListener = null;
			dispose();
		}

		//////////////////////////////////

		private final void find()
		{
		}

		//////////////////////////////////

		private final void replace()
		{
		}

	}

	/*************************************************************************/

	public interface ISearchListener
	{
		/**
		 * Receives a match span as a start node and index plus an end node and index, along with
		 * the searched and replacement text; search ignores the returned int.
		 */
		public int matchFound (EventManager eventManager,
							   ADOMNode		node,
							   int			index,
							   ADOMNode		endNode,
							   int			endIndex,
							   String 		text,
							   String		replaceText);
	}

	/**
	 * Shared by all callers; null until getOptions or setOptions creates it.
	 */
	private static SearchOptions savedOptions;
	/**
	 * Reused across searches that do not overlap. It is created from the document of the first
	 * search that needs it and is re-rooted on each use.
	 */
	private	static NodeIterator internalIterator;
	/**
	 * True while a search runs. A nested search then gets a fresh iterator, so the shared
	 * iterator's position is not disturbed.
	 */
	private static boolean isBusy;

	/*************************************************************************/
	/*	M E T H O D S 
	/*************************************************************************/

	public static void setOptions (SearchOptions searchOptions)
	{
		// Copies field by field, so an object already handed out by getOptions sees the new
		// values.
		if (SearchManager.savedOptions == null)
		{
			SearchManager.savedOptions = new SearchOptions();
		}
		
		if (searchOptions != null)
		{
			SearchManager.savedOptions.searchText 	 = searchOptions.searchText;  
			SearchManager.savedOptions.replaceText	 = searchOptions.replaceText;  
			SearchManager.savedOptions.caseSensitive = searchOptions.caseSensitive;  
			SearchManager.savedOptions.wholeWords 	 = searchOptions.wholeWords;  
			SearchManager.savedOptions.fromCursor	 = searchOptions.fromCursor;  
			SearchManager.savedOptions.reverse 		 = searchOptions.reverse;  
		}
		else
		{
			// Passing null drops the saved instance; the next getOptions call creates a fresh one
			// with default values.
			SearchManager.savedOptions = searchOptions;	
		}

	}

	/*************************************************************************/

	public final static SearchOptions getOptions ()
	{
		if (SearchManager.savedOptions == null)
		{
			SearchManager.savedOptions = new SearchOptions();
		}

		// The live shared instance is returned, so changes the caller makes to it become the saved
		// options.
		return SearchManager.savedOptions;
	}

	/*************************************************************************/

	public final static void search (EventManager 		eventManager,
									 ADOMNode			node,
									 int				index,
									 SearchOptions 		searchOptions,
									 ISearchListener	searchListener,
									 CDOMNodeIterator	iterator)
	{
		// The event manager supplies the document and the listener receives the result, so both
		// are required.
		if (eventManager == null || searchListener == null) return;

		CDOMDocument doc = eventManager.getDOMDocument();

	   	if ( searchOptions == null )
	   	{
			searchOptions = SearchManager.getOptions();
		}

		String searchText = searchOptions.searchText; 
		if (searchText == null || searchText.length() == 0)
		{
			return;
		}

		//------------------------------------------------------

		// get the root node
		CDOMElement graphicRootElement = doc.getGraphicRootElement();
				
		// get iterator (4 = text nodes only)
		
		if (iterator == null)
		{
			// Outside a running search the shared iterator is used, created once with filter code
			// 4; inside one a new iterator is built, so the outer walk keeps its place.
			if (!isBusy)
			{
				if (internalIterator == null)
				{
					internalIterator = doc.createNodeIterator (graphicRootElement, 
														 4, 
														 null);
				}
				iterator = (CDOMNodeIterator)internalIterator;
			}
			else
			{
				iterator = (CDOMNodeIterator)doc.createNodeIterator (graphicRootElement, 
														 4, 
														 null);
			}
		}
		
		isBusy = true;

		// Re-rooting on each call keeps a reused iterator pointed at the document's current
		// graphic root.
		iterator.setRoot (graphicRootElement);
										
		if (searchOptions.fromCursor && node != null)
		{
			iterator.setCurrentNode (node);
		}
		else
		{
			// start from the last or the first node according to the
			// search direction
			index = -1;

			iterator.setCurrentNode (iterator.getRelativeNode ((searchOptions.reverse ?
									 6 : 5)));			
		}

		

		// search

		Node textNode;
		int direction = (searchOptions.reverse ?
						2 : 1);

		textNode = iterator.getCurrent();

		// The walk ends when getRelativeNode returns null in the chosen direction. If the start
		// position has no current node, the loop is skipped.
		while (textNode != null)
		{
			
			textNode = iterator.getRelativeNode (direction);

			System.out.println (" >> " + textNode);
		} 

		// The listener is told once after the walk, with null nodes, zero indices, and the search
		// and replace strings from the options.
		searchListener.matchFound (eventManager,
				null,
				0,
				null, 
				0, 
				searchOptions.searchText,
				searchOptions.replaceText);

		// Cleared only after the listener returns, so a search started from inside matchFound gets
		// its own iterator.
		isBusy = false;
	}

}

/*****************************************************************************/
/*****************************************************************************/
