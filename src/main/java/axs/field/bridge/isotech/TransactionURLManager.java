/*
 * Matches incoming requests whose line is POST /sww and builds the reply with HttpReply.getReply
 * from the parsed lines and the error-reply map given at construction.
 */
package axs.field.bridge.isotech;

import axs.interfaces.Debugger;

import java.io.OutputStream;
import java.util.Map;

public class TransactionURLManager extends IsoTechBasicUrlManager
{
  private static final String[] REQUEST = { "POST /sww" };
  
  public TransactionURLManager(Map<HttpReply.ReplyErrors, HttpReply> onerrors)
  {
    super(onerrors);
  }
  
  @Override
  protected String[] getRequest()
  {
    return REQUEST;
  }

  @Override
  protected HttpReply getReply(Debugger d, String[] lines, int max, OutputStream os)
  {
    return HttpReply.getReply(this, d, lines, onError);
  }
}
