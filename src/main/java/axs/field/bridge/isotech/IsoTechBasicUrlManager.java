package axs.field.bridge.isotech;

import axs.db.util.DataPrinter;
import axs.field.bridge.x1.tables.TableUtils;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.CoreUtils;
import axs.util.ObjectUtils;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.URLManager;
import axs.util.collection.hashcode.HashCode;
import axs.util.logger.Logger;
import axs.util.thread.Finishable;
import axs.util.time.TimeDelta;
import axs.util.webserver.HttpUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * This is the base class for the handlers that serve
 * the pages of the http server.
 */
public abstract class IsoTechBasicUrlManager implements URLManager, Finishable
{
  private boolean finished = false;
  protected final Map<HttpReply.ReplyErrors, HttpReply> onError;
  /**
   * CR LF line terminator used in HTTP headers and replies.
   */
  protected static final String CRLF = "\r\n";  //13,10
  protected static final String RFC1123_PATTERN = "EEE, dd MMM yyyy HH:mm:ss z";
  /**
   * This is the handler constructor.
   * @param onError are the instructions to execute on error.
   */
  public IsoTechBasicUrlManager(Map<HttpReply.ReplyErrors, HttpReply> onError)
  {
    this.onError = onError;
  }
  /**
  * {@inheritDoc}
  */
  @Override
  public String toString()
  {
    return TextUtils.getName(this);
  }
  /**
  * {@inheritDoc}
  */
  @Override
  public void shutdown()
  {
    this.finished = true;
  }
  /**
  * {@inheritDoc}
  */
  @Override
  public boolean isFinished()
  {
    return finished;
  }
  protected final byte[] getReply(Debugger logger, String reply0)
  {
    // Non-printable replies are passed through the table decoder before being written.
    final String reply1 = (CoreUtils.isPrintable(reply0, true) ? reply0 : TableUtils.decode(logger, reply0, null));
    logger.debug("REPLY(" + reply1.length() + "): " + DataPrinter.toString(reply1));
    // Converted with the platform default charset.
    return reply1.getBytes();
  }
  @Override
  public boolean equals(Object object)
  {
    // Two managers are equal when they are of the same class, so a set or map keeps at most one
    // handler per class.
    return ObjectUtils.classEquals(this, object);
  }
  @Override
  public int hashCode()
  {
    return HashCode.classEquals(this);
  }
  /**
   * idx is the position in getRequest() of the prefix that matched the request.
   */
  protected abstract HttpReply getReply(Debugger logger, String[] parms, int idx, OutputStream out);
  protected abstract String[] getRequest();
  /**
  * {@inheritDoc}
  */
  @Override
  public final boolean processUrl(String term, OutputStream out) throws Throwable
  {
    if (isFinished()) return false;
    // Prefix matching runs on the URL-decoded, ASCII-reduced term, but parameters are read from
    // the raw term.
    final String term1 = TextUtils.toAscii127(HttpUtils.decode(term), true);
    if (term1 == null) return false;
    int idx = -1;
    final String[] handlers = getRequest();
    // The first matching prefix wins, so a shorter prefix listed earlier hides a longer one listed
    // after it.
    for (int ii = 0; ii < handlers.length; ii++) if (term1.startsWith(handlers[ii]))
    {
      idx = ii;
      break;
    }
    // Returning false lets another manager try the request.
    if (idx == -1) return false;
    final String[] parms = HttpUtils.getParameters(term);
    final Debugger logger = getLogger(parms);
    try
    {
      logger.debug("-------------------------");
      final long now = System.currentTimeMillis();
      logger.debug("Handler : " + handlers[idx]);
      logger.debug("Params  : " + ArrayUtils.toString(parms, false, false));
      // ************* L'INVIO DEL MESSAGGIO E' TUTTA QUA ******************
      send(logger, out, getReply(logger, parms, idx, out));
      final long time = System.currentTimeMillis() - now;
      if (time > 0) logger.debug("Completed in " + new TimeDelta(time));
      logger.debug("=========================");
    }
    catch(Throwable t)
    {
      logger.error(t);
    }
    return true;
  }
  /**
   * Return the HTTP header.
   * @param code is the code;
   * @param reply is the reply text.
   * @return the HTTP header.
   */
  protected axs.utilities.strings.StringBuilder header(int code, String reply)
  {
    final axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder();
    switch(code)
    {
      case 2:
        sb.append("HTTP/1.0 200 OK" + CRLF);
        // Content-Length is the character count of the reply, which matches the byte count only
        // for single-byte text.
        sb.append("Content-Length: " + reply.length() + CRLF);
        sb.append(CRLF);
        break;
      case 3:
        final SimpleDateFormat sdf = new SimpleDateFormat(RFC1123_PATTERN, Locale.ENGLISH);
        sb.append("HTTP/1.0 200 OK" + CRLF);
        sb.append("Server: HttpServer" + CRLF);
        sb.append("Content-type: text" + CRLF);
        sb.append("Content-Length: " + reply.length() + CRLF);
        sb.append("Last-Modified: " + sdf.format(new Date()) + CRLF);
        sb.append(CRLF);
        break;
    }
    return sb;
  }
  /**
  * Send the reply.
  * @param logger is the debuger.
  * @param out is the output stream.
  * @param reply is the reply object.
  * @return true if the message is sent, false otherwise.
  * @throws IOException on error.
  */
  protected final boolean send(Debugger logger, OutputStream out, HttpReply reply) throws IOException
  {
    if ((reply == null) || (reply.reply == null))
    {
      logger.error("REPLY IS NULL!");
      return false;
    }
    final String _reply = reply.reply;
    // A reply always ends in CRLF; one is appended when missing.
    final String result = (_reply.endsWith(CRLF) ? _reply : _reply + CRLF);
    // header kinds 0 and 1 are sent without an HTTP header
    if (reply.header == 0 || reply.header == 1)
    {
      out.write(getReply(logger, result));
      out.flush();
    }
    else
    {
      logger.debug("Reply(" + result.length() + "): " + DataPrinter.toString(result));
      final axs.utilities.strings.StringBuilder sb = header(reply.header, result);
      sb.append(result);
      out.write(getReply(logger, sb.toString()));
      out.flush();
    }
    return true;
  }

  /**
   * This method return the logger for the given parameters list.
   * @param parms are the parameters list.
   * @return the logger for the given parameters list.
   */
  private final Debugger getLogger(String[] parms)
  {
    // The logger name takes a ".term" suffix when a term= parameter is present, so each bus gets
    // its own log.
    final String term   = TextUtils.getString(parms, "term=", "");
    return Logger.getDebugger(TextUtils.getName(this) + (StringUtils.isEmptyString(term) ? "" : "." + term));
  }
  /**
   * Return the string representation of the object.
   * @param o is the target object.
   * @return the string representation of the object.
   */
  public final String toString(Object o)
  {
    if (o == null)
    {
      return null;
    }
    return ((o instanceof String) ? (String)o : o.toString());
  }
}
