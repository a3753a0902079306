/*
 * Wraps a device request as a Message whose payload is an array of key=value strings. Its getters
 * pull dati, term, mode, sys and id by prefix through TextUtils.getString and cache what they
 * find.
 */
package axs.field.bridge.isotech;

import axs.util.ArrayUtils;
import axs.util.TextUtils;
import axs.util.message.Message;
import axs.util.thread.ThreadUtils;

public class TransactionMessage extends Message
{
  private String transaction = null;
  private String mode = null;
  private String term = null;
  private String sys = null;
  private String id = null;
  
  public TransactionMessage(Object disp, String[] msg)
  {
    super(0, disp, msg);
  }

  public String parametersToString()
  {
    return ArrayUtils.getString(getMessage(), false, false);
  }
  
  public String toString()
  {
    return TextUtils.getName(this) + ":" + "[dispatcher=" + ThreadUtils.getName(getDispatcher()) +
      (getSender() == null ? "" : ",sender=" + getSender()) +
      (getMessage() == null ? "" : ",message=" + parametersToString()) +
      (getReply() == null ? "" : ",reply=" + getReply()) +
      "]";
  }
  
  public String[] getParameters()
  {
    return (String[])getMessage();
  }

  /**
   * The cache only holds non-null results, so a missing key is searched for again on each call.
   */
  public String getTransaction()
  {
    if(transaction == null)
      transaction = TextUtils.getString(getParameters(), "dati=", null);

    return transaction;
  }

  public String getTerm()
  {
    if(term == null)
      term = TextUtils.getString(getParameters(), "term=", null);

    return term;
  }

  /**
   * Parses on each call. A missing or non-numeric mode makes Integer.parseInt throw
   * NumberFormatException.
   */
  public int getMode()
  {
    if(mode == null)
      mode = TextUtils.getString(getParameters(), "mode=", null);

    return Integer.parseInt(mode);
  }

  public String getSys()
  {
    if(sys == null)
      sys = TextUtils.getString(getParameters(), "sys=", null);

    return sys;
  }

  public String getId()
  {
    if(id == null)
      id = TextUtils.getString(getParameters(), "id=", null);

    return id;
  }
}
