package axs.gui.util;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * This document allows only set limit characters in a JTextField 
 */
public class LimitedTextDocument extends PlainDocument
{

  private static final long serialVersionUID = 2975446742130453372L;
  private static final int DEFAULT_LIMIT = 20;


  protected int limit;


  public LimitedTextDocument()
  {
    this(DEFAULT_LIMIT);
  }

  public LimitedTextDocument(int limit)
  {
    super();
    this.limit = limit;
  }

  // Override to prevent adding more characters once limit reached.
  @Override
  public void insertString(int offset, String str, AttributeSet attr)
      throws BadLocationException
  {
    if (str == null)
    {
      return;
    }

    int currentLength = getLength();
    int newLength = currentLength + str.length();
    // Length is counted in chars, not bytes or code points.
    if (newLength <= limit)
    {
      super.insertString(offset, str, attr);
    }
    else
    {
      // Selectively add only the characters that will not exceed the limit.
      if (currentLength < limit)
      {
        super.insertString(offset, str.substring(0, limit - currentLength),
                           attr);
      }
    }
  } // insertString()
}
