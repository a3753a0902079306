/*
 * Relays HTTP traffic: run() listens on localPort and hands each accepted client socket to a new
 * ProxyThread. That thread reads the request head and any declared body, opens a socket to the
 * configured remote address and port (or, when either is unset, to the host named in the Host
 * header), writes the request and passes the response back. startup stops any previous listener
 * first. shutdown sets finished, closes the server socket so the blocked accept throws, and joins
 * the listener thread. The finished flag and the server socket are the state these threads share.
 */
package axs.net.proxy;

import axs.interfaces.Debugger;
import axs.util.TextUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.thread.Service;
import axs.util.thread.ThreadUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class HttpProxy implements Runnable, Service 
{
  public static final int CLIENT = 0;
  public static final int SERVER = 1;

  public static final int OPEN  = 0;
  public static final int CLOSE = 1;
  public static final int STOP  = 2;

  private Thread waitTask = null;
  
  private ServerSocket server;
  private int          localPort    = 1080;
  private String       remoteAddress= "127.0.0.1";
  private int          remotePort   = 80;
  private final Debugger logger = Logger.getDebugger(TextUtils.getName(this));

  /**
   * Starts true, so a shutdown on a fresh instance only logs; the listener loop and its error
   * handler both read it.
   */
  private boolean finished = true;

  private static final int BYTE_ARRAY_BUFFER = 4096;
  private static final int STREAM_BUFFER     = 1024;
  private static final int STRING_BUFFER     = 1024;

  private static final int TIMEOUT_ON_CONNECT = 200;//ms

  public static final String PAR_LOCAL_PORT     = "-local.port:";
  public static final String PAR_REMOTE_ADDRESS = "-remote.address:";
  public static final String PAR_REMOTE_PORT    = "-remote.port:";

  public static void main(String[] args)
  {
    new HttpProxy().startup(args);
  }

  /**
   * Ports arrive as long and are narrowed to int by a plain cast.
   */
  private void set(String[] args)
  {
    this.localPort      = (int)TextUtils.getLong(args, HttpProxy.PAR_LOCAL_PORT, this.localPort);
    this.remoteAddress  = TextUtils.getString(args, HttpProxy.PAR_REMOTE_ADDRESS, this.remoteAddress);
    this.remotePort     = (int)TextUtils.getLong(args, HttpProxy.PAR_REMOTE_PORT, this.remotePort);
  }

  public boolean isFinished()
  {
    return this.finished;
  }

  @Override
  public void wakeUp() {}

  @Override
  public void shutdown()
  {
    if (this.isFinished()) logger.debug("Proxy is not running.");
    else
    {
      logger.report("Proxy is shutting down...");
      // Must be set before the socket is closed, so the listener treats the resulting accept
      // exception as a stop and leaves its loop.
      this.finished = true;

      closeSocket();
      
      // Waits for run() to pass its finally block; connection threads already started keep
      // running.
      ThreadUtils.join(this.waitTask);
      
      this.waitTask = null;

      logger.report("Proxy shutdown complete.");
    }
  }

  @Override
  public void startup()
  {
    this.startup(null);
  }

  public String toString()
  {
    return TextUtils.getName(this) + "[" + this.server + "," + this.localPort + "," + this.remoteAddress + "," + this.remotePort + "]";
  }

  @Override
  public void startup(Object p)
  {
    // Ensures one listener thread per instance before a new one is started.
    shutdown();

    try
    {
      // The parameter must be a String array or null; any other type throws ClassCastException,
      // rethrown through Logger.getRuntimeException.
      this.set((String[])p);

      this.finished = false;

      waitTask = ThreadUtils.newThread(this, this.toString());
      waitTask.start();
    }
    catch (Throwable e) { throw Logger.getRuntimeException(e); }
  }
  
  private void closeSocket()
  {
    IOUtils.closeQuietly(this.server);
  }

  @Override
  public void run()
  {
    try
    {
      // Bound on the listener thread, so a bind failure is only logged by the outer catch while
      // startup has already returned and finished stays false.
      server = new ServerSocket(localPort);
      logger.debug("Started GenericProxy on port " + localPort);
      while (!this.isFinished())
      {
        try 
        {
          Socket client = server.accept();
          // Runs on the listener thread, so accepting is throttled to about five connections per
          // second (1000 / 200 ms).
          ThreadUtils.suspend(TIMEOUT_ON_CONNECT);
          final ProxyThread connection = new ProxyThread(client, remoteAddress, remotePort);
          Thread proxy = ThreadUtils.newThread(connection, connection.toString());
          proxy.start();
          // These threads are not joined: they terminate when the client socket is closed.
        }
        catch (Throwable e) 
        { 
          // After shutdown closes the socket, accept throws while finished is already true, so
          // that exception is not logged.
          if (!this.isFinished()) logger.error(e);
        }
      }
    }
    catch (Throwable e) { logger.error(e); }
    finally
    {
      closeSocket();
    }
  }

  // Each Client Connection will be managed in a separate thread
  class ProxyThread implements Runnable
  { 
    private final Socket   pSocket;
    private final String   fwdServer  ;
    private final int      fwdPort;
    public static final int DEFAULT_TIMEOUT = 20000;
    /**
     * Read timeout for the forward socket in milliseconds, applied in run.
     */
    private int             socketTimeout   = DEFAULT_TIMEOUT;

    public ProxyThread(Socket socket)
    {
      // An empty server and port 0 make run connect to the host taken from the request's Host
      // header.
      this(socket, "", 0);
    }

    public ProxyThread(Socket socket, String fwdServer, int fwdPort)
    {
      this.pSocket = socket;
      this.fwdServer = fwdServer;
      this.fwdPort = fwdPort;
    }

    @Override
    public String toString()
    {
      return TextUtils.getName(this) + "[" + this.pSocket + "," + this.fwdServer + "," + this.fwdPort + "]";
    }
    
    public void setTimeout(int timeoutSec)
    {
      // Takes seconds: setTimeout(30) gives 30000 ms.
      this.socketTimeout = timeoutSec * 1000;
    }

    public void run()
    {
      try
      {
        long requestTime = System.currentTimeMillis();
        BufferedInputStream reader = new BufferedInputStream(pSocket.getInputStream());
        BufferedOutputStream  writer = new BufferedOutputStream(pSocket.getOutputStream());
        StringBuffer host = new StringBuffer(STRING_BUFFER);
        int port = 80;
        // With streamToEndInput false only a body with a positive Content-Length is read, so
        // reading does not wait for the client to close its side.
        byte[] request = getHTTPData(reader, host, false);
        int fromClient = Array.getLength(request);
        String hostName = host.toString();
        // Splits a "web:8080" value into hostName "web" and port 8080; an unparsable port keeps
        // 80, and a colon at index 0 keeps the whole value as the name.
        int iCol = hostName.indexOf(":");
        if (iCol > 0)
        {
          try { port = Integer.parseInt(hostName.substring(iCol + 1)); }
          catch (Exception e) { }
          hostName = hostName.substring(0, iCol);
        }
        Socket forward = null;
        try 
        {
          if ((fwdServer.length() > 0) && (fwdPort > 0)) forward = new Socket(fwdServer, fwdPort);
          else forward = new Socket(hostName, port);
        }
        catch (Exception e) 
        {  
          // On connect failure the client gets this plain-text 500 reply and forward stays null,
          // which skips forwarding and the response write below.
          String resp = "HTTP/1.0 500\nContent Type: text/plain\n\nError connecting to the server:\n" + e + "\n";
          writer.write(resp.getBytes(), 0, resp.length());
          writer.flush();
        }
        int fromServer = 0;
        byte[] response = null;
        if (forward != null)
        {
          // A response without Content-Length is read to end of input, so this bounds the wait for
          // the server to go silent; the timeout exception is caught in the body loop.
          forward.setSoTimeout(socketTimeout);
          BufferedInputStream forwardReader = new BufferedInputStream (forward.getInputStream());
          BufferedOutputStream forwardWriter = new BufferedOutputStream(forward.getOutputStream());

          forwardWriter.write(request, 0, fromClient);
          forwardWriter.flush();
          // Deep debug buffers the whole response so it can be logged; otherwise it is streamed
          // straight to the client writer and only its size is kept.
          if (HttpProxy.this.logger.isDeepDebug()) 
          {
            response = getHTTPData(forwardReader, true);
            fromServer = Array.getLength(response);
          }
          else fromServer = streamHTTPData(forwardReader, writer, true);
          // Closing a socket's stream also closes that socket, which ends the forward connection.
          IOUtils.closeQuietly(forwardReader);
          IOUtils.closeQuietly(forwardWriter);
        }
        /*
        * Write response to client
        */
        if (response != null)
        {
          writer.write(response, 0, fromServer);
          writer.flush();
        }
        if (HttpProxy.this.logger.isDebug())
        {
          long responseTime = System.currentTimeMillis();
          // Same condition as the connect choice, so the Host target is named only when it was the
          // one used.
          if ((fwdServer.length() > 0) && (fwdPort > 0))
          {
            if (forward == null) HttpProxy.this.logger.error("NO SOCKET SERVER.");
            else HttpProxy.this.logger.debug("REQUEST OK: " + fromClient + " bytes sent, " + fromServer + " bytes returned, " + Long.toString(responseTime - requestTime) + " ms elapsed.");
          } 
          else
          {
            if (forward == null) HttpProxy.this.logger.error("NO SOCKET SERVER TO " + hostName + ":" + port);
            else HttpProxy.this.logger.debug("Request to host " + hostName + ":" + port + " (" + fromClient + " bytes sent, " + fromServer + " bytes returned, " + Long.toString(responseTime - requestTime) + " ms elapsed)");
          }
        }
        if (HttpProxy.this.logger.isDeepDebug())
        {
          HttpProxy.this.logger.debug("REQUEST:\n" + toString(request));
          HttpProxy.this.logger.debug("RESPONSE:\n" + toString(response));
        }
        // The writer is closed before the socket so its buffered bytes reach the client.
        IOUtils.closeQuietly(writer);
        IOUtils.closeQuietly(reader);
        IOUtils.closeQuietly(pSocket);
      }
      catch (Exception e)
      { 
        HttpProxy.this.logger.error("Error in ProxyThread: " + e);
        HttpProxy.this.logger.error(e);
      }
      if (HttpProxy.this.logger.isDeepDebug()) HttpProxy.this.logger.debug(this + " complete.");
    }
    
    private String toString(byte[] data)
    {
      // Decodes with the platform default charset; used only for logging.
      return (data == null) ? "null" : new String(data);
    }

    private byte[] getHTTPData(InputStream in, boolean streamToEndInput)
    {
      // The throwaway buffer absorbs any Host line of the response.
      return getHTTPData(in, new StringBuffer(STRING_BUFFER), streamToEndInput);
    }

    private byte[] getHTTPData(InputStream in, StringBuffer hostName, boolean streamToEndInput) 
    {
      ByteArrayOutputStream out = new ByteArrayOutputStream(STREAM_BUFFER);
      streamHTTPData(in, out, hostName, streamToEndInput);
      return out.toByteArray();
    }

    private int streamHTTPData(InputStream in, OutputStream out, boolean streamToEndInput)
    {
      return streamHTTPData(in, out, new StringBuffer(STRING_BUFFER), streamToEndInput);
    }

    /**
     * Copies one HTTP message from in to out and returns head characters plus body bytes written.
     * The head is rebuilt with CRLF line endings and ends with a blank line; the last Host value
     * goes into hostName. The body runs up to Content-Length bytes, or to end of input when
     * streamToEndInput is set and no length is given. Errors are logged and the count so far is
     * returned.
     */
    private int streamHTTPData(InputStream in, OutputStream out, StringBuffer hostName, boolean streamToEndInput) 
    {
      StringBuffer data = new StringBuffer(STRING_BUFFER);
      String tmpStr = "";
      int responseCode = 200;
      int contentLength = 0;
      boolean lengthDeclared = false;
      int bytesRead = -1;
      int bytesSent = 0;
      try
      {
        tmpStr = readLine(in);
        if (tmpStr != null)
        {
          data.append(tmpStr + "\r\n");
          int p0 = tmpStr.indexOf(" ");
          // Only a status line passes: "HTTP/1.1 404 Not Found" yields "404" between the first two
          // spaces, while a request line such as "GET / HTTP/1.1" keeps the default 200.
          if (tmpStr.toLowerCase().startsWith("http") && p0 >= 0 && (tmpStr.indexOf(" ", p0 + 1) >= 0))
          {
            int p1 = tmpStr.indexOf(" ", p0 + 1);
            tmpStr = tmpStr.substring(p0 + 1, p1);
            try { responseCode = Integer.parseInt(tmpStr); }
            catch (Exception e) { HttpProxy.this.logger.error("Error parsing response code " + tmpStr); }
          }
        }
        while ((tmpStr = readLine(in)) != null)
        {
          // An empty line ends the head; end of input (null) also ends it.
          if (tmpStr.length() == 0) break;
          data.append(tmpStr + "\r\n");
          // Matched case-insensitively anywhere in the line; a later match replaces an earlier
          // one.
          int st = tmpStr.toLowerCase().indexOf("host:");
          if (st >= 0)
          {
            hostName.setLength(0);
            hostName.append(tmpStr.substring(st + 5).trim());
          }
          st = tmpStr.toLowerCase().indexOf("content-length:");
          if (st >= 0)
          {
            tmpStr = tmpStr.substring(st + 15).trim();
            contentLength = Integer.parseInt(tmpStr);
            lengthDeclared = true;
          }
        }
        data.append("\r\n");
        // ISO-8859-1 encodes each char as one byte, so data.length() is also the byte count.
        out.write(data.toString().getBytes(StandardCharsets.ISO_8859_1), 0, data.length());

        // A non-200 response without a body ends with its headers
        if (responseCode != 200 && contentLength == 0 && (lengthDeclared || responseCode < 200 || responseCode == 204 || responseCode == 304))
        {
          // A 304 without Content-Length, or a 404 with "Content-Length: 0", returns here; a 404
          // with no length goes on to read its body.
          out.flush();
          return data.length();
        }
        // A declared length overrides streaming, so reading stops after that many bytes instead of
        // waiting for the server to close.
        if (contentLength > 0) streamToEndInput = false;
        if ((contentLength > 0) || streamToEndInput)
        {
          try 
          {
            byte[] buf = new byte[BYTE_ARRAY_BUFFER];
            // Reads in 4096-byte chunks: Content-Length 10000 takes reads of 4096, 4096 and 1808
            // when each fills its buffer, and an early end of stream stops the loop.
            while (((bytesSent < contentLength) || streamToEndInput) && ((bytesRead = in.read(buf)) >= 0)) 
            {
              out.write(buf, 0, bytesRead);
              bytesSent += bytesRead;
            }
          }
          catch (Exception e) 
          {
            tmpStr = "Error getting HTTP body: " + e;
            HttpProxy.this.logger.error(tmpStr);
          }
        }
      }
      catch (Exception e) 
      { 
        HttpProxy.this.logger.error("Error getting HTTP data: " + e);
      }
      // Flushed even after an error so bytes already written reach out.
      try { out.flush(); }
      catch (Exception e) { }
      return data.length() + bytesSent;
    }

    /**
     * Reads one line byte by byte, taking each byte as a char and stopping at \n, \r, \0 or end of
     * input. Returns null only when the input is already exhausted, so a blank line ("") differs
     * from end of input. The callers pass BufferedInputStream, which supports the mark and reset
     * used here.
     */
    private String readLine(InputStream in) 
    {
      StringBuffer rv = new StringBuffer(STRING_BUFFER);
      try 
      {
        int ch;
        in.mark(1);
        // Peeks one byte with mark and reset to detect end of input without consuming data.
        if (in.read() == -1) return null;
        else in.reset();
        while (((ch = in.read()) >= 0) && (ch != '\0') && (ch != '\n') && (ch != '\r')) rv.append((char)ch);
        if (ch == '\r') 
        {
          in.mark(1);
          // Consumes the \n of a CRLF pair; any other byte is pushed back for the next read.
          if (in.read() != '\n') in.reset();
        }
      } 
      catch (Exception e)
      { 
         // On error the partial line is returned, not null.
         HttpProxy.this.logger.error("Error getting header: " + e);
      }
      return rv.toString();
    }
  }
}
