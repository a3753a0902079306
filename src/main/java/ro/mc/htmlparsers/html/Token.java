package ro.mc.htmlparsers.html;

import ro.mc.util.AStringBuffer;

/**
 * Describes the input token stream.
 */

public class Token {

  /**
   * An integer that describes the kind of this token.
   */
  public int kind;


  /**
   * The image as an AStringBuffer, which the parser can use directly,
   * avoiding conversions to strings all the time.
   */
  public AStringBuffer image;

  /**
   * A reference to the next regular (non-special) token.
   */
  
  public Token next;

  /**
   * A token outside the regular chain; the regular chain is followed through next.
   */
  public Token specialToken;
  
  /**
   * Returns the image.
   */
  public final String toString()
  {
	// Throws NullPointerException if image has not been set.
	return image.toString();
  }

}
