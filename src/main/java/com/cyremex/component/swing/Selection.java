/*
 * Plain data holder for a text selection: start and end nodes with offsets, plus the text.
 */
package com.cyremex.component.swing;

import com.cyremex.dom.Node;

/**
 * Text selection in a document.
 */

public class Selection
{
    public Node    selectionStart;
    public int     startIndex;
    public Node    selectionEnd;
    public int     endIndex;
    public String  selectionText;
}
