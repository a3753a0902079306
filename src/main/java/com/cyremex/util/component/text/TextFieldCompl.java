/*
 * An AWT text field that keeps a most-recent-first list of strings, steps through it with Up/Page
 * Up and Down/Page Down, and autocompletes typing against it. Key presses choose a history entry
 * or turn completion off. The text event that follows then fills in the first entry starting with
 * the typed text, ignoring case. oldText links the two, so a text event that leaves the text
 * unchanged (ignoring case) does nothing. Releasing the key set by setUpdateKey adds the current
 * text to the history.
 */
package com.cyremex.util.component.text;

import java.awt.AWTEvent;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;
import java.util.Vector;

public class TextFieldCompl extends TextField
{
	/**
	 * Index 0 is the newest entry, because updateHistory inserts at the front.
	 */
	private Vector findHistory = new Vector();
	private int indexHistory = 0;
	private int minChar = 1;
	/**
	 * Set to the completed text so the completion's own setText does not start another lookup.
	 */
	private String oldText = "";
	/**
	 * Cleared by Delete, Backspace and history moves so the next text event does not complete.
	 */
	private boolean canComplete = true;
	private int updateKey = -1;
	private int updateModif = -1;

	public TextFieldCompl()
	{
		this("");
	}

	public TextFieldCompl(String s)
	{
		super(s);
		// Enabling these events makes processKeyEvent and processTextEvent run without any
		// registered listener.
		enableEvents(AWTEvent.KEY_EVENT_MASK);
		enableEvents(AWTEvent.TEXT_EVENT_MASK);
	}

	public Vector getHistory()
	{
		// Returns the live Vector, so changes made by the caller affect completion.
		return findHistory;
	}

	public void setHistory(Vector vHistory)
	{
		if(vHistory==null) findHistory = new Vector();
		else findHistory = (Vector)vHistory.clone();

		indexHistory = 0;
	}

    public void clearHistory()
   	{
   		findHistory = new Vector();
   		indexHistory = 0;
    }

	public void updateHistory(String s)
	{
		if(s=="") return;

		int ind = findHistory.indexOf(s);

		// An existing entry moves to the front, e.g. [b, a, c] plus "a" gives [a, b, c]; an entry
		// already last is left where it is.
		if(ind>=0 && ind==findHistory.size()-1) return;

		if(ind>=0) findHistory.removeElementAt(ind);

		findHistory.insertElementAt(s, 0);
		indexHistory = 0;

		if(findHistory.size() > 1) if(((String)findHistory.elementAt(0)).length() == 0)
			findHistory.removeElementAt(0);
	}

	public void setUpdateKey(int key, int mod)
	{
		updateKey = key;
		updateModif = mod;
	}

	public int getMinChar()
	{
		return minChar;
	}

	public void setMinChar(int n)
	{
		minChar = n;
	}

	public void setText(String s)
	{
		oldText = getText();
		if(s==null) s = "";
		super.setText(s);
	}

	protected void processKeyEvent(KeyEvent ev)
	{
		super.processKeyEvent(ev);

		if( ev.getID() == KeyEvent.KEY_RELEASED )
		{
			// Both the modifiers and the key code must match exactly.
			if( ev.getModifiers() == updateModif && ev.getKeyCode() == updateKey )
				updateHistory(getText());

			return;
		}
		else if( ev.getID() != KeyEvent.KEY_PRESSED ) return;

		if(findHistory.isEmpty()) return;

		// Any other pressed key turns completion back on.
		canComplete = true;

		if(ev.getKeyCode()==KeyEvent.VK_DELETE || ev.getKeyCode()==KeyEvent.VK_BACK_SPACE)
			canComplete = false;
		else if(ev.getKeyCode()==KeyEvent.VK_UP || ev.getKeyCode()==KeyEvent.VK_PAGE_UP)
		{
			if(indexHistory>0)
			{
				--indexHistory;
				canComplete = false;
				setText((String)findHistory.elementAt(indexHistory));
				selectAll();
			}

			// Consumed even at either end of the list.
			ev.consume();
		}
		else if(ev.getKeyCode()==KeyEvent.VK_DOWN || ev.getKeyCode()==KeyEvent.VK_PAGE_DOWN)
		{
			if(indexHistory < findHistory.size()-1)
			{
				++indexHistory;
				canComplete = false;
				setText((String)findHistory.elementAt(indexHistory));
				selectAll();
			}

			ev.consume();
		}
	}

	private String getRegistered(String txt)
	{
		int size = findHistory.size();
		int len = txt.length();

		for(int i = 0; i < size; ++i)
		{
			String tmp = (String) findHistory.elementAt(i);

			// Returns the first match in list order, e.g. "ab" against [Abc, abd] gives "Abc".
			if(tmp.length() >= len) if( txt.equalsIgnoreCase(tmp.substring(0, len)) )
				return tmp;
		}

		return null;
	}

	protected void processTextEvent(TextEvent ev)
	{
		super.processTextEvent(ev);

		String txt = getText();
		int len = txt.length();
		if( oldText.equalsIgnoreCase(txt) ) return;

		int size = findHistory.size();

		if(len >= minChar && size > 0 && canComplete)
		{
			String tmp = getRegistered(txt);
			if(tmp==null) return;

			int pos = getCaretPosition();

			setText(tmp);
			oldText = tmp;
			// Selects from the caret to the end, so typing "ab" completed to "abcde" selects "cde"
			// and further typing replaces it.
			setSelectionStart(pos);
			setSelectionEnd(tmp.length());
		}
		else oldText = getText();
	}
}
