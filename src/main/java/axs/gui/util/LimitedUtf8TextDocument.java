/*
 * A Swing document that refuses any insertion which would make the whole text longer than limit
 * bytes once encoded as UTF-8. An insert that is too long is dropped entirely, not truncated.
 */
package axs.gui.util;

import com.google.common.base.Charsets;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Fields limitation when using UTF-8. 
 * The default setting is 20 bytes of UTF-8 encoded text.  
 *
 */
public class LimitedUtf8TextDocument extends PlainDocument{

  private static final long serialVersionUID = 2975446742130453372L;
  private static final int DEFAULT_LIMIT = 20;
  protected int limit;
  
  public LimitedUtf8TextDocument(){
    this(DEFAULT_LIMIT);
  }
  
  public LimitedUtf8TextDocument(int limit){
    super();
    this.limit = limit;
  }
  
  @Override
  public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException{
    if (str == null)
      return;
    String newStr;
    try{
      newStr = getText(0, getLength()) + str;
    }
    catch(BadLocationException e){
      newStr = str;
    }
    // With limit 20 and 19 ASCII bytes already present, inserting "é" (2 bytes) is refused.
    if (getUtf8Length(newStr) <= limit)
      super.insertString(offset, str, attr);
  } // insertString()

  private int getUtf8Length(String str)
  {
    // The limit of the encoded buffer equals its byte count.
    return Charsets.UTF_8.encode(str).limit();
  }
}
