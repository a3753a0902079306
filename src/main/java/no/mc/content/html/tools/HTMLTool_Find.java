/*
 * Searches the text of DOM text nodes, starting from the clicked node and continuing from the
 * previous match on each call from FindDialog. lastNode, startIndex and stopIndex hold that match,
 * with stopIndex at its last character. findInDOM walks the tree forward or backward, and findText
 * scans one string under the case and whole-word options. searchText then selects the match and
 * scrolls to it through the CSS formatter, or shows an alert. execute builds the dialog once and
 * subscribes to the string provider so that providerChanged can relabel it.
 */
package no.mc.content.html.tools;

import com.cyremex.dom.Node;
import com.cyremex.services.ABrowserServices;

import no.mc.content.html.ACSSSuperBox;
import no.mc.content.html.CSSFormatter;
import no.mc.content.html.Res;

import ro.mc.dom.ADOMCompoundNode;
import ro.mc.dom.ADOMNode;
import ro.mc.dom.CDOMText;
import ro.mc.util.AWTUtil;

public final class HTMLTool_Find extends AHTMLTool
	{
	private FindDialog findDialog;

	private boolean matchCase, wholeWords, direction;
	private String stringToFind;

	private ADOMNode lastNode;
	private int startIndex, stopIndex;
	
	public final void providerChanged()
		{
		findDialog.updateStrings();
		}
	
	public final void execute(ADOMNode hitNode)
		{
		if (findDialog == null)
			{
			findDialog = new FindDialog(viewport.getBrowser().getBrowserFrame(), resources.getString(Res.FIND), false, this);
			AWTUtil.centerInScreen(findDialog);
			resources.addProviderListener(this);
			}

		// Restarts from the clicked node; with stopIndex 0, a forward search covers that node's
		// whole text.
		lastNode = hitNode;
		startIndex = 0;
		stopIndex = 0;

		findDialog.setVisible(true);
		findDialog.findField.setCaretPosition(0);
		findDialog.findField.requestFocus();
		findDialog.findField.selectAll();
		}
	
	public final int getID() { return 17; }
	
	public final void destroy()
		{
		if (findDialog != null)
			{
			findDialog.setVisible(false);
			findDialog.dispose();
			findDialog = null;
			}
		lastNode = null;
		super.destroy();
		}
	
	final void searchText(String text)
		{
		// The trimmed string is used both for matching and for the match length in stopIndex.
		stringToFind = text.trim();

		// look in the text
		boolean found = findInDOM(lastNode, true, true, true);
		if (found)
			{
			ACSSSuperBox box = (ACSSSuperBox)lastNode.getMainUserObject();
			if (box != null)
				{
				CSSFormatter f = manager.getCSSFormatter();
				f.selectionReset();
				// The selection runs from the first character to one past the last: a match at
				// 8..10 selects 8 to 11.
				f.selectionUpdate(box, startIndex); f.selectionUpdate(box, stopIndex+1);

				f.scrollToBox(box, true, false, true);
				}
			}
		else
			{
			ABrowserServices.getBrowserServices().showAlert(
				viewport.getBrowser().getBrowserFrame(),
				resources.getString(Res.FIND_FAILED), resources.getString(Res.NOT_FOUND),
				2);
			}
		}
	
	final String getTextToFind() { return stringToFind; }
	final void setMatchCase(boolean match) { matchCase = match; }
	final boolean isMatchCase() { return matchCase; }
	final void setWholeWords(boolean whole) { wholeWords = whole; }
	final boolean isWholeWords() { return wholeWords; }
	final void setDirection(boolean down) { direction = down; }
	final boolean isDirectionForward() { return direction; }
	final void clearNode() { lastNode = null; startIndex = 0; stopIndex = 0; }
	
	/**
	 * Checks root's own text, then its first or last child, then its next or previous sibling,
	 * then climbs to its parent. Children and siblings are entered with goParent false so they
	 * never climb back, and the parent is entered with goChild false so its already searched
	 * children are skipped. isSameText is true only for the starting node. Only text nodes with a
	 * main user object are searched, since searchText selects that object as the box.
	 */
	private final boolean findInDOM(ADOMNode root, boolean goChild, boolean goParent, boolean isSameText)
		{
		ADOMNode node;
		// Take a look in this one's text (node type 3 is a text node)
		if (root.getNodeType() == Node.TEXT_NODE && root.getMainUserObject() != null)
			{
			String inThisText = ((CDOMText)root).getNodeValue();
			int dep = 0; // used to add lost startIndex for second pass over the same text
			// Backward searches only the text before the previous match's start; right after
			// execute startIndex is 0, so none of the starting node's text is searched.
			if (isSameText)
				{
				if (isDirectionForward())
					{
					if (stopIndex > 0)
						{
						// Forward in "a cat a cat" after a match at 2..4, the search resumes in "
						// a cat" with dep 5, and "cat" found at 3 gives 8..10.
						inThisText = inThisText.substring(stopIndex+1);
						dep = stopIndex+1;
						}
					}
				else inThisText = inThisText.substring(0, startIndex);
				}
			int ind;
			if ((ind = findText(inThisText)) != -1)
				{
				lastNode = root;
				startIndex = ind + dep;
				stopIndex = ind + dep + stringToFind.length() - 1;
				return true;
				}
			}
		// No; look at children, if any
		if (goChild)
			{
			node = isDirectionForward() ? (ADOMNode)root.getFirst() : (ADOMNode)root.getLast();
			if (node != null && findInDOM(node, true, false, false)) return true;
			}
		// No; look at next, if any
		node = isDirectionForward() ? (ADOMNode)root.getNext() : (ADOMNode)root.getPrevious();
		if (node != null && findInDOM(node, true, false, false)) return true;
		// No; look at parent, if any
		if (goParent)
			{
			node = (ADOMCompoundNode)root.getParent();
			if (node != null && findInDOM(node, false, true, false)) return true;
			}
		return false;
		}
	
	/**
	 * Returns the index of the match in source, or -1; with wholeWords set, a match must border
	 * the string's ends or separator characters, and a match inside a longer word is passed over.
	 */
	private int findText(String source)
		{
		// A case-insensitive search lowercases both source and pattern.
		if (!matchCase) source = source.toLowerCase();
		int ind = -1;
		String text = matchCase ? stringToFind : stringToFind.toLowerCase();
		if (isDirectionForward()) ind = source.indexOf(text);
		else ind = source.lastIndexOf(text);
		// Each retry searches past the rejected index, forward from ind+1 or backward from ind-1;
		// backward from index 0 gives -1 and ends the loop.
		for (;; ind = isDirectionForward() ? source.indexOf(text, ind+1) : source.lastIndexOf(text, ind-1))
			{
			if (ind == -1) return -1;
			if (wholeWords)
				{
				if (ind > 0 && !isSeparatorChar(source.charAt(ind-1))) continue;
				// "cat" in "cats cat" is rejected at 0 because 's' follows it, then accepted at 5.
				if (ind+stringToFind.length() < source.length() && !isSeparatorChar(source.charAt(ind+stringToFind.length()))) continue;
				}
			return ind;
			}
		}

	// WARNING; HARD CODED
	private static final boolean isSeparatorChar(char c)
		{
		// Character.isSpaceChar is true for Unicode space, line and paragraph separators, but not
		// for a tab or newline.
		if (Character.isSpaceChar(c)) return true;
		if (c == '!' || c == ',' || c == '.' || c == ';' || c == ':' || c == '-' ||
			c == '+' || c == '=' || c == '?' || c == '\'' || c == '"' ||
			c == '(' || c == ')' || c == '[' || c == ']' || c == '|' || c == '*' ||
			c == '/' || c == '&' || c == '{' || c == '}' || c == '<' || c == '>' ||
			c == '@' ) return true;
		return false;
		}
	}
