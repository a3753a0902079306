/*
 * Tokenizes the TextUtils.reverse form of the string, then applies TextUtils.reverse to each
 * token, so tokens come out from the string's end toward its start with their own text restored.
 */
package axs.field.bridge.security.jace;

import axs.util.TextUtils;

import java.util.StringTokenizer;

public class ReverseStringTokenizer
{
  private final StringTokenizer tokenizer;
  
  public ReverseStringTokenizer(String str, String delim, boolean returnDelims) 
  {
    tokenizer = new StringTokenizer(TextUtils.reverse(str), delim, returnDelims);
  }
  
  public String nextToken()
  {
    return TextUtils.reverse(tokenizer.nextToken());
  }
  
  public boolean hasMoreTokens()
  {
    return tokenizer.hasMoreTokens();
  }
}
