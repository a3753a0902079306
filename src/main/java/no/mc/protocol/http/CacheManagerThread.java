package no.mc.protocol.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import no.mc.tester.BrowserServices;
import no.mc.tester.CookieManager;

import ro.mc.util.ChunkedMemoryFile;
import ro.mc.util.HttpHeader;
import ro.mc.util.Miscellaneous;
import ro.mc.util.Timer;
import ro.mc.util.TimerInterface;

/**
 * <CODE>CacheManagerThread</CODE>.
 * Worker thread that loads a resource from the cache or from the network.
 */
class CacheManagerThread implements Runnable, TimerInterface {

   /**
    * Know types that will be handled by cache.
    */
   private static String [] handledTypes=new String [] {"text/html","application/xhtml+xml","text/xml","text/plain","text/css",
      "application/x-javascript","application/netscapePlugin",
      "text/vnd.wap.wml","image/gif","image/jpeg","image/x-xbitmap","image/png"};
   /** Time (10 minutes) to wait for any data from server. */
   private static final long READER_TIMEOUT = 600000;
   /** The error code used if the connection could not be made. */
   private static final int CONNECTION_FAILED = -3;
   /** The error code used if the connection was made but no response received. */
   private static final int CONNECTION_TIMEOUT = -5;
   /** The error code used if an Exception occured while getting response. */
   private static final int EXCEPTION = -7;
   /** Parent <code>CacheManager</code> */
   private CacheManager cacheManager = null;
   /** Worker thread running this object */
   private Thread myThread = null;
   /** Current thread index */
   private int myThreadIndex = -1;
   /** notify() and wait() object */
   private Object sync = new Object();
   /** The real <code>URL</code> address to get requested document. */
   URL realURL = null;
   /** The <code>URL</code> address requested by the user, if there is a redirection */
   private URL originalURL = null;
   /** The <code>NetUrlConnection</code> for this thread. */
   private NetURLConnection netCon;
   /**
    * Memory buffer that receives the body; the client reads from it while this thread is still
    * writing it.
    */
   private ChunkedMemoryFile chMemFile;
   /** Best buffer size. Maximum 32k per read. */
   private int BUFFER_SIZE = 32768;
   /** Buffer for reading. */
   private byte [] buffer = new byte[BUFFER_SIZE];
   /** The http headers received from server.*/
   private HttpHeader httpHeader;
   /** Hit entry from cache. It's null if there is no one. */
   private CacheEntry hitEntry;
   /** Holds server response message coming on HTTP header <code>HTTP/1.0 or HTTP/1.1</code>. */
   private String serverResponseMessage;
   /** The status code returned by server. Default is -1, not a proper HTTP code. */
   private int serverResponseCode = -1;
   /** The http resource is already or not cacheable*/
   private boolean resourceCacheable = true;
   /** The HTTP resource type.*/
   private String extension="";
   /** The file name for the content of HTTP response.*/
   private String fileName = null;
   /** The content length of data retreaved by connection.*/
   private int contentLength = 0;
   /** Referer sent with the request. */
   String referer;
   /** How many bytes were read from the net. */
   private int bytesRead = 0;
   /** Flag to set if the queue whis this thread is waked or not */
   private boolean suspended = false;
   /** Timer started flag, so we dont start two timers for this thread. */
   private boolean timerStarted = false;
   /**
    * Stays true for the whole life of the object, so stop() never reaches destroy().
    */
   private boolean firstRun = true;
   /**
    * Set at connect time by setHandlesThisStream(); when false the body is not read and the client
    * gets an empty stream.
    */
   private boolean handlesThisStream;
   /** Flag holds if the document is html. We need this because if document is
    * html to be shown, we need to create a fake document with error in it.
    */
   private boolean isHtml, isRootDocument = false;
   /** The context in which the connection was made. Default is -1.
    */
   private int context = -1;

   private static final boolean debug = false;
   private static final boolean mdebug = false;
   private static final boolean tdebug = false;

   /** Sign that shows if the worker thread is in connection phase. */
   private boolean isInConnect = false;
   /**
    * Only ever written here, around each blocking read of the server stream.
    */
   private boolean isInRead = false;
   /**
    * Object to synchronize the ending of READ network stream method.
    */
   private Object finishedSyncObject = new Object();
   /**
    * Check if the stream reading is finished or not.
    */
   private boolean isFinished = false;
   /**
    * When it's set to true, isFinished can't no longer be set true.
    */
   private boolean finishedNever = false;

   /**
    * Constructor that creates a new thread.
    */
   CacheManagerThread( CacheManager cm ) {
      this.cacheManager = cm;
   }

   /**
    * Set internal value to notify that thread is in connect phase.
    * @param isInConnect - boolean
    */
   void setIsInConnect( boolean isInConnect ) {
      this.isInConnect = isInConnect;
   }

   /**
    * Notify if the thread is in connect phase.
    * @return boolean
    */
   boolean isInConnect() {
      return this.isInConnect;
   }

   /**
    * New request from <code>CacheManager</code> to proccess a file.
    * @param netURL the client connection to deliver the stream to.
    * @param url URL to get stream from.
    * @param myThreadIndex a value of this thread.
    * @param isRootDocument true is this is the root document.
    * @param context int the context of the caller
    */
   public void newRequest( NetURLConnection netURL, URL url, int myThreadIndex, boolean isRootDocument, int context ) {
      // All request fields are swapped under sync so that a suspended worker, woken by notifyAll
      // below, sees the new request in full.
      synchronized( sync ) {
         chMemFile = null;
         isHtml = true;
         handlesThisStream = false;
         // Timer 1 is a repeating one-second timer started once; later requests resume the copy
         // that suspend() paused.
         if ( !timerStarted ) {
            Timer.startTimer(this, 1, 1000, true);
            timerStarted = true;
         } else {
            Timer.resumeTimer(this, 1);
         }
         bytesRead = 0;
         this.netCon = netURL;
         this.realURL = url;
         // Without a client connection the requested URL and the real URL are the same.
         if ( netURL != null ) {
            originalURL = netURL.getURL();
         } else {
            originalURL = url;
         }
         this.myThreadIndex = myThreadIndex;
         this.isRootDocument = isRootDocument;
         this.context = context;
         // The first request starts the thread; later ones reuse it and wake it from suspend().
         if ( myThread == null )          {
            myThread = new Thread( this );
            myThread.setName(new StringBuffer().append("CacheManagerThread[").append(this.myThreadIndex).append("]").toString());
            myThread.start();
         } else                {
            myThread.setName((new StringBuffer().append("CacheManagerThread[").append(this.myThreadIndex).append("] ").append(realURL)).toString());
            this.setSuspended(false);
            sync.notifyAll();
         }
      }
   }

   /**
    * Run method for this thread.
    */
   public void run() {
      // Each pass serves one request and then parks in suspend(); the loop ends only when a
      // Throwable escapes.
      while ( true ) {
         try {
            // Reset before each request so that a forced stop left over from the last request does
            // not block setFinished().
            isFinished = false;
            finishedNever = false;
            try {
               hitEntry = cacheManager.getCache().getCacheEntry( realURL.toString() );
               // If the document is in the cache.
               if ( hitEntry != null && hitEntry.getContentLength() > 0 )
               {
                  String temp;
                  // Check if we have reference as resource, and change path to it.
                  if ((temp = hitEntry.getRedirectedResource()) != null && !temp.equalsIgnoreCase(hitEntry.getURL().toString())) {
                     System.out.println("a intrat pe la hitEntry redirected");
                     realURL = new URL(temp);
                  }

                  temp = null;
                  if ( hitEntry != null ) {
                     chMemFile = hitEntry.getInputStream();
                     chMemFile.close();
                  }

                  // Serve the cached copy as it is.
                  if ( cacheManager.getDocumentExpiry() == 100L ) {
                     HttpHeader cachedHeader = new HttpHeader();
                     cachedHeader.add( "last-modified", (new Long(hitEntry.getLastModified())).toString() );
                     cachedHeader.add( "content-type", hitEntry.getContentType() );
                     cachedHeader.add( "content-length", (new Integer(hitEntry.getContentLength())).toString() );
                     netCon.setResponsesFromNet(cachedHeader);
                     netCon.setInputStream( chMemFile );
                     cacheManager.removeMirrorRequest( originalURL.toString() );
                     boolean isFinishedRelevant = setFinished();
                     if ( isFinishedRelevant ) {
                        suspend();
                     }
                     continue;
                  }

                  // Revalidate the cached copy with the server.
                  long documentExpiry = cacheManager.getDocumentExpiry();
                  // Expiry mode 102 sends a conditional request. For any other mode nothing is
                  // sent to the client and the thread loops straight into the next pass.
                  if ( documentExpiry == 102L ) {
                     // Timer 0 is the one-shot read timeout; every call to updateTimer pushes it
                     // back by the full timeout again.
                     Timer.startTimer(this, 0, cacheManager.getTimeout(), false);
                     HandleConnection conHandle = new HandleConnection(hitEntry, this);
                     Timer.updateTimer(this, 0, cacheManager.getTimeout());
                     if (conHandle.hasError() == false) {
                        if ( handlesThisStream ) {
                           readStream(conHandle.getServerStream());
                        } else {
                           netCon.setInputStream( new FakeInputStream() );
                        }
                     } else {
                        netCon.setInputStream(makeErrorStream(conHandle.err, conHandle.errMsg));
                     }
                     cacheManager.removeMirrorRequest( originalURL.toString() );
                     boolean isFinishedRelevant = setFinished();
                     if ( isFinishedRelevant ) {
                        suspend();
                     }
                  }
               } else {
                  Timer.startTimer(this, 0, cacheManager.getTimeout(), false);
                  HandleConnection conHandle = new HandleConnection(null, this);
                  Timer.updateTimer(this, 0, cacheManager.getTimeout());
                  if (conHandle.hasError() == false) {
                     // Code 0 is read in full even when the content type is not one that is
                     // handled.
                     if (handlesThisStream || serverResponseCode==0) {
                        readStream(conHandle.getServerStream());
                     } else {
                        netCon.setInputStream(new FakeInputStream());
                     }
                  } else {
                     netCon.setInputStream(makeErrorStream(conHandle.err, conHandle.errMsg));
                     // On a failure the client still gets the status and headers, and httpHeader
                     // is null when the connect failed.
                     netCon.setResponsesFromNet(httpHeader);
                     netCon.setServerCode(conHandle.err);
                     netCon.setServerResponse(conHandle.errMsg);
                  }
                  cacheManager.removeMirrorRequest( originalURL.toString() );
                  boolean isFinishedRelevant = setFinished();
                  if ( isFinishedRelevant ) {
                     suspend();
                  }
               }
            } catch ( IOException ioe ) {
               ioe.printStackTrace();
               // Frees the mirror slot and the worker before the exception ends run() through the
               // outer catch.
               cacheManager.removeMirrorRequest( originalURL.toString() );
               cacheManager.removeWorkThread(this);
               throw ioe;
            }
         } catch ( Throwable th ) {
            // The work thread is removed a second time here only on an OutOfMemoryError; any other
            // Throwable simply ends the thread.
            if ( th instanceof OutOfMemoryError && cacheManager != null ) {
               cacheManager.removeWorkThread(this);
            }
            break;
         }
      }
   }

  /**
    * Reads the server stream into memory for the client and, if possible, stores it in the cache.
    * @param realIS The real <code>InputStream</code> to read data from.
    * @throws IOException if some file exceptions.
    */
   private void readStream( InputStream realIS ) throws IOException {
      chMemFile = new ChunkedMemoryFile();
      // The client is handed the buffer before any byte arrives, so it can read while the data is
      // still coming in.
      netCon.setInputStream(chMemFile);
      int len = 0;
      boolean stopFortat = false;
      try {
         while ( true ) {
            setIsInRead(true);
            len = realIS.read(buffer);
            setIsInRead(false);
            if ( len < 0 ) {
               break;
            }
            // Command 206 from the manager ends the read early, and the partial body is then kept
            // out of the cache.
            if ( cacheManager.getCommand() == 206 ) {
               stopFortat = true;
               break;
            }
            bytesRead += len;
            chMemFile.write(buffer,0,len);
            cacheManager.getBrowser().bytesRead += len;
            // Every chunk that arrives pushes back the read timeout, so only a silent connection
            // times out.
            Timer.updateTimer(this, 0, cacheManager.getTimeout());
         }
      } catch(Exception ex) {
         // Any read failure counts as a forced stop, so the partial body is never cached.
         stopFortat = true;
      }
      // Marks the end of writing so that readers of the buffer reach the end of the stream.
      chMemFile.stopWrite( false );
      Integer contentLen = new Integer(bytesRead);
      // The content-length header is replaced with the number of bytes actually received, say
      // 5000, before the entry is written to the cache.
      if ( resourceCacheable && !stopFortat ) {
         httpHeader.set("content-length", contentLen.toString());
         String temp = originalURL.toString();
         temp = Miscellaneous.net2http(temp);
         cacheManager.getCache().writeEntry( realURL.toString(), temp, chMemFile, httpHeader);
      }
      netCon.setContentLength(contentLen);
    }

  /**
   * Create an InputStream to return to client.
   * @param err error code
   * @param errMsg error description
   * @return an <code>InputStream</code> containing an html code of error description,
   *         or an empty stream if the document is not html.
   */
  public InputStream makeErrorStream(int err, String errMsg) {
    StringBuffer page = new StringBuffer(1024);

    // The error page is built only for HTML documents; other types get an empty stream.
    if (isHtml) {
         page.append("<html><body><h2>The page cannot be displayed</h2><hr><blockquote> While trying to load the page from ");
         // The URL is escaped for both the link text and the quoted href value.
         page.append((new StringBuffer()).append("<A Href = \"").append(escapeHtml(realURL.toString())).append("\">").append(escapeHtml(realURL.toString())).append("</A>").toString());
         switch (err) {
         case CONNECTION_FAILED:
            page.append(": Connection to resource could not be achieved");
            break;
         case CONNECTION_TIMEOUT:
            page.append(": Connection timeout.=");
            break;
         case EXCEPTION:
            page.append((new StringBuffer()).append("the following problem occured: <font color=red><ul><li><i>The server responded  ").append(escapeHtml(errMsg)).append("</i> ").toString());
            break;
         default:
            page.append((new StringBuffer()).append("the following problem occured: <font color=red><ul><li><i>The server responded ").append(err).append(" ").append(escapeHtml(errMsg)).toString());
            break;
         }
         byte buffer2[] = null;
         try {
           // The page is encoded as ISO-8859-1; if this fails, buffer2 stays null and the write
           // below throws.
           buffer2 = page.toString().getBytes("8859_1");
         } catch (Exception ex) {
           ex.printStackTrace();
         }

         ChunkedMemoryFile ret = new ChunkedMemoryFile();
         try {
           ret.write(buffer2,0,buffer2.length);
           // The bytes of the error page are counted in the browser total just like network bytes.
           cacheManager.getBrowser().bytesRead += buffer2.length;
           ret.stopWrite( false );
         } catch (IOException ex) {
         }
         return ret;
    }
    return new FakeInputStream();
  }

  /**
   * Encode text for inclusion in HTML content or a quoted attribute.
   * @param s text to encode, may be null
   * @return the encoded text, or null if s is null
   */
  private static String escapeHtml(String s) {
    if (s == null) {
      return null;
    }
    // The extra 16 characters leave room for a few entity expansions before the buffer has to
    // grow.
    StringBuffer sb = new StringBuffer(s.length() + 16);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c); break;
      }
    }
    return sb.toString();
  }
  /**
   * Stop the thread from executing and timer for this thred.
   */
  public void stop() {
     // Waits up to 30 seconds, one second per poll, for the current job to end.
     if (isAlive() ) {
        final int MAX_SEC = 30;
        int nr_sec = 0;
        boolean stopFortat = false;
        // Wait at most MAX_SEC seconds for the current job to finish.
        while ( false == isFinished() &&  nr_sec < MAX_SEC ) {
           nr_sec++;
           try {
              Thread.sleep(1000);
           } catch ( InterruptedException ex ) {
           }
           // On the last poll the job is marked as never finishing, so a later setFinished()
           // cannot report it done.
           if ( nr_sec == MAX_SEC ) {
              setFinishedNever();
              stopFortat = true;
           }
        }
        // If the job ended in time, only the repeating timer is stopped; the thread and timer 0
        // are left alone.
        if ( stopFortat == false ) {
           Timer.stopTimer(this, 1);
           cacheManager.removeMirrorRequest( originalURL.toString() );
           return;
        } else {
           if (stopFortat) {
              // Ends the client's stream: the partial buffer is closed, or the client is given an
              // empty stream.
              if (chMemFile != null) {
                 chMemFile.stopWrite(true);
              } else {
                 FakeInputStream is = new FakeInputStream();
                 netCon.setInputStream(is);
                 try {
                    is.close();
                 } catch (IOException ioe) {         }
              }
              cacheManager.removeMirrorRequest(originalURL.toString());
              cacheManager.removeWorkThread(this);
              httpHeader = null;
           }
        }
     }
     Timer.stopTimer(this, 0);
     Timer.stopTimer(this, 1);

     timerStarted = false;
     // firstRun is never cleared, so this branch always takes the else path.
     if (!firstRun) {
       destroy();
     }else {
       firstRun = true;
     }
  }

  /**
   * Destroy this object and allocated space for it.
   */
  void destroy() {
    // This check has an empty body.
    if ((myThread!=null)&&(getSuspended())) {
    }
    myThread=null;
    cacheManager = null;
    netCon = null;
    chMemFile = null;
    sync = null;
    originalURL = null;
    realURL = null;
    hitEntry = null;
    buffer = null;
  }

  /**
   * Fired when timer reached.
   * @param id which puproses the timer was created for.
   */
  public void timerEvent( int id ) {
    if (id == 0) /*ReaderTimer*/ {
      // If nothing was read, the client is given an error page; otherwise the partial body is cut
      // off at its current length.
      if ( bytesRead == 0 )                {
        // The cast holds only for HTML documents; for others makeErrorStream returns a
        // FakeInputStream.
        chMemFile = (ChunkedMemoryFile) makeErrorStream(CONNECTION_TIMEOUT, null);
        cacheManager.hasErrors = true;
        cacheManager.errorMessage = ": Connection timeout.=";
      } else                {
        chMemFile.stopWrite(true);
        cacheManager.hasErrors = true;
        cacheManager.errorMessage = " : Read timeout.";
      }
      cacheManager.removeMirrorRequest( originalURL.toString() );
      if (isHtml) {
        cacheManager.getBrowser().setDocumentFinished(true);
      }
      if (chMemFile != null) {
        netCon.setInputStream( chMemFile );
      } else {
        FakeInputStream is = new FakeInputStream();
        netCon.setInputStream(is );
      }
      cacheManager.removeWorkThread( this );
      // stop() runs on the timer's thread, so its wait of up to 30 seconds blocks that thread.
      stop();
    }
  }

  /**
   * Suspend the thread until a new request wakes it.
   * @see #getSuspended()
   */
  private void suspend() {
    // The flag is set before the thread waits, so a newRequest that clears it and notifies is not
    // missed; wait() runs inside a loop because of spurious wakeups.
    setSuspended( true );
    Timer.stopTimer(this, 0);
    Timer.pauseTimer(this, 1);
    synchronized ( sync ) {
      // The manager is told the thread is free while sync is held, so it can hand out a new
      // request only after this thread is ready to wait.
      cacheManager.setThreadFree( this, true );
      while ( getSuspended() == true ) {
        try {
          sync.wait();
        } catch ( InterruptedException ie ) {
        }
      }
    }
  }

  /**
   * Set this thread on running or suspended state.
   * @param value boolean
   * @see #suspend()
   */
  public synchronized void setSuspended( boolean value ) {
    suspended = value;
  }

  /**
   * Get the running status of this thread.
   * @see #setSuspended
   * @return boolean
   */
  public synchronized boolean getSuspended() {
    return suspended;
  }

  /**
   * Test if there is alive or not.
   * @return boolean 
   */
  public boolean isAlive() {
    if ( myThread != null ) {
      return myThread.isAlive();
    } else {
      return false;
    }
  }

  /**
   * Setter for resourceCacheable.
   * @param status
   */
  public void setResourceCacheable( boolean status ) {
    resourceCacheable = status;
  }

  /**
   * Getter for cacheManager.
   * @return #cacheManager
   */
  public CacheManager getCacheManager() {
    return cacheManager;
  }

  /**
   * Setter for isInRead.
   * @param isInRead boolean
   */
  private void setIsInRead( boolean isInRead) {
    this.isInRead = isInRead;
  }

   /**
    * Getter for private field isInRead.
    * @return  boolean
    */
   private boolean isInRead() {
      return isInRead;
   }

   /**
    * Set that the thread is running, but it never will be finished, so it
    * must be killed.
    */
   private void setFinishedNever() {
      synchronized (finishedSyncObject) {
         finishedNever = true;
         isFinished = false;
      }
   }

   /**
    * Set tnis thread is finished.
    * @return Boolean, showing if finished or not relevant
    */
   private boolean setFinished() {
      // Returns false once the job has been marked never-finishing, and the caller then skips
      // suspend().
      boolean isFinished;
      synchronized (finishedSyncObject) {
         if (finishedNever == false) {
            this.isFinished = true;
         }
         isFinished = this.isFinished;
      }
      return isFinished;
   }

   /**
    * Check if is finished running.
    * @return boolean
    */
   private boolean isFinished() {
      // Read without the lock, and polled by stop() from another thread.
      return isFinished;
   }

   /**
    * Decide if this thread must read entire stream of data. This method
    * should be called only at connect time.
    * @param contentType String This is the type of the file we connect to
    */
   private void setHandlesThisStream(String contentType) {
      // The result starts as false, so a null content type means the body is not read.
      this.handlesThisStream = false;
      if ( contentType == null ) return;
      contentType = contentType.toLowerCase();
      // Only contexts 5 and -1 limit reading to the listed types; every other context reads every
      // stream.
      if ( context == 5 || context == -1 ) {
         int size = handledTypes.length;
         for(int i=0; i<size;i++) {
            // Matches on a substring, so parameters such as a charset after the type do not stop
            // the match.
            if ( contentType.indexOf(handledTypes[i]) >= 0 ) {
               this.handlesThisStream = true;
               return;
            }
         }
      } else {
         this.handlesThisStream = true;
      }
   }

   /**
    * Entity that a worker thread must have to make and control a connection.
    */
   class HandleConnection
   {
      /**
      * The http connection opened with host-server.
      */
      HttpURLConnection realCon;
      /**
      * The <code>InputStream</code> held by <code>http</code> connection
      * opened with host-server.It will be not used unless the connection
      * was made and no exception was thrown.
      */
      InputStream realIS = null;
      /** Code to show if the connection was made or not.*/
      int err = 0;
      /**
       * Error text for the client's error page; null when there is no message.
       */
      String errMsg = null;
      private CacheManagerThread cmt;

      /**
       * Constuctor that creates a handle connection for a worker thread.
       *
       * @param cacheEntry <code>CacheEntry</code>cacheEntry is the entry coulb be reused.
       * @param cmt the worker thread
       */
      HandleConnection( CacheEntry cacheEntry, CacheManagerThread cmt ) {
         makeConnection( cacheEntry, cmt );
      }

      /**
       * Main method for creating connection.
       * @param cacheEntry <code>CacheEntry</code> reuse this cache entry
       * @param cmt
       */
      private void makeConnection( CacheEntry cacheEntry, CacheManagerThread cmt ) {
         this.cmt = cmt;
         // Follows at most 20 redirects; after that the last response is used as it is.
         final int MAX_REDIRS = 20;
         int i = 0;
         boolean redirect = false;

         do {
            redirect = false;
            try {
               realCon = (HttpURLConnection) realURL.openConnection();
            } catch (Exception e) {
               err = CONNECTION_FAILED;
               return;
            }

            // Request properties are copied from the client first; Referer and cookies are set
            // after them.
            netCon.sendRequestsToNet(realCon);
            if (referer!=null) {
               realCon.setRequestProperty("Referer",referer);
            }
            // Load the cookies
            CookieManager.getInstance().applyCookies(realCon);
            // An entry with a last-modified time turns the request into a conditional GET, which
            // may be answered with 304.
            if ( cacheEntry != null && cacheEntry.getLastModified() != 0 ) {
               realCon.setIfModifiedSince(cacheEntry.getLastModified());
            }
            try {
               cmt.setIsInConnect(true);
               // Finally connect to the host.
               realCon.connect();
            } catch (Exception ex) {
               err = CONNECTION_FAILED;
               httpHeader = null;
               cmt.setIsInConnect(false);
               return;
            }

            try {
               serverResponseCode = realCon.getResponseCode();
               if (serverResponseCode > 0) {
                  serverResponseMessage = realCon.getResponseMessage();
                  CookieManager.getInstance().collectCookies(realCon);
               }
            } catch ( IOException ie ) {
               cmt.setIsInConnect(false);
               // Only the simple class name is kept (the text after the last '.', char 46), for
               // example "SocketTimeoutException : timed out".
               String msg = ie.getClass().getName();
               err = EXCEPTION;
               errMsg = (new StringBuffer())
                  .append(msg.substring(msg.lastIndexOf(46) + 1))
                  .append(" : ")
                  .append(ie.getMessage()).toString();
               httpHeader = null;
               return;
            }

            // A successful response status restarts the read timeout before any body is read.
            Timer.updateTimer(CacheManagerThread.this, 0, cacheManager.getTimeout());
            cmt.setIsInConnect(false);

            switch (serverResponseCode) {
              case 401: //UNAUTHORIZED
              case 407: //PROXY_AUTHENTICATION_REQUIRED
                 // Authenticated responses are never cached, whatever the result.
                 resourceCacheable = false;
                 try {
                    HttpURLConnection authCon = new HandleAuthorization().handleAuth(realCon, serverResponseCode);
                    if (authCon!=null) {
                       try {
                          realIS = authCon.getInputStream();
                       } catch (IOException ioe) {
                          err = EXCEPTION;
                          String msg = ioe.getClass().getName();
                          errMsg = (new StringBuffer())
                          .append(msg.substring(msg.lastIndexOf(46) + 1))
                          .append(" : ")
                          .append(ioe.getMessage()).toString();
                       }
                       // This break is taken only when an authorized connection was returned;
                       // otherwise control falls through to the redirect handling.
                       break;
                    }
                 } catch (IOException e) {}
                 // No authorized connection: try a redirect.

              case HttpURLConnection.HTTP_CREATED:
              case HttpURLConnection.HTTP_MOVED_TEMP:
              case HttpURLConnection.HTTP_MOVED_PERM:
              case HttpURLConnection.HTTP_MULT_CHOICE:
              case HttpURLConnection.HTTP_SEE_OTHER:
              case HttpURLConnection.HTTP_USE_PROXY:
              case 307:
                 if (redirect()) {
                    i++;
                    redirect = true;
                 } else {
                    err = serverResponseCode;
                    errMsg = serverResponseMessage;
                 }
                 break;

              case HttpURLConnection.HTTP_NOT_MODIFIED:
                 // A 304 with no usable cached entry falls through and is treated as an
                 // uncacheable error body.
                 if ( cacheEntry != null && cacheEntry.getLastModified() > 0 ) {
                    setResourceCacheable(false);
                    realIS = cacheEntry.getInputStream();
                    break;
                 }

              case HttpURLConnection.HTTP_BAD_REQUEST:
              case HttpURLConnection.HTTP_NOT_FOUND:
              case HttpURLConnection.HTTP_FORBIDDEN:
              case 0:
                 // Falls through on purpose: these bodies are read the same way as 200 but are not
                 // cached.
                 resourceCacheable = false;

              case HttpURLConnection.HTTP_NOT_AUTHORITATIVE: // 203
              case HttpURLConnection.HTTP_OK:
              case 206:
                 try {
                    realIS = realCon.getInputStream();
                 } catch ( IOException io ) {
                    err = EXCEPTION;
                    String msg = io.getClass().getName();
                    errMsg = (new StringBuffer())
                      .append(msg.substring(msg.lastIndexOf(46) + 1))
                      .append(" : ")
                      .append(io.getMessage()).toString();
                 }
                 break;

              default:
                 err = serverResponseCode;
                 errMsg = serverResponseMessage;
                 break;
            }
         } while ( i < MAX_REDIRS && redirect );
         // Once the loop ends, realURL is the final URL after all redirects.
         realURL = realCon.getURL();
         httpHeader = storeResponses(realCon);

         // Decide what we should propagate to history.
         boolean propagateRedirect = true;
         String value = httpHeader.findValue("content-type");
         if (value != null) {
            // A response whose content type contains "image" is not passed on as a redirect to
            // history.
            if (value.indexOf("image") >= 0) {
               // Images are not propagated to history.
               propagateRedirect = false;
            }
         }
         // If not already decided what to do
         if (propagateRedirect) {
            // Last parsing should be the representative file source
            String ext = realURL.getFile();
            ext = ext.toLowerCase();
            // The index must be above 0, so a path that starts with the extension does not count.
            if (ext.indexOf(".gif")>0 || ext.indexOf(".jpg")>0 || ext.indexOf(".png")>0)
               propagateRedirect = false;
         }
         // Decide what needs to be done.
         if (propagateRedirect)
            netCon.redirectedURL(realURL);

         // Records the final URL on the cache entry, so the next cache hit goes straight to it.
         if ( hitEntry != null ) {
            hitEntry.setRedirectedResource(realURL.toString());
         }
         netCon.setResponsesFromNet(httpHeader);
      }

      /**
       * Getter to get the <code>InputStream</code> from this connection, if there is a connection.
       * @return InputStream
       */
      InputStream getServerStream() {
        if (err == 0) {
          return realIS;
        } else {
          return makeErrorStream(err, errMsg);
        }
      }

      /**
       * Check if there was reported error during connection.
       * @return boolean if the connection was made or not.
       */
      boolean hasError() {
        return err != 0;
      }

      /**
       * Try to redirect to server new location of resource.
       * @return boolean if redirection was possible
       */
      private boolean redirect() {
        String loc = realCon.getHeaderField("Location");
        if ( loc == null ) {
          return false;
        }

        realCon.disconnect();
        try {
          URL newURL = new URL(realURL, loc);
          if ( newURL != null ) {
            realURL = newURL;
          }
          return true;
        } catch (MalformedURLException me) {
          return false;
        }
      }

      /**
       * Store the http responses received from connection.
       *
       * @param httpConnection HttpURLConnection
       * @return HttpHeader
       */
      HttpHeader storeResponses(HttpURLConnection httpConnection) {
      // Index 0 holds the status line, which has a null key, so header fields start at 1.
      int i = 1;
      String headerFieldKey;
        HttpHeader header = new HttpHeader();
              // With no valid status there are no headers and no cacheability checks, only an
              // empty header.
              if (httpConnection != null && serverResponseCode > 0) {
                while ((headerFieldKey = httpConnection.getHeaderFieldKey(i)) != null) {
                  String value = httpConnection.getHeaderField(i);
                  if (value != null) {
                    // Keys are lower-cased so that findValue lookups work whatever case the server
                    // used.
                    header.set(headerFieldKey.toLowerCase(),value);
                  }
                  i++;
                }

                String value = header.findValue("content-type");

                if (value==null) {
                  isHtml = true; // some HTML;missing "content-type"
                  value="text/html";
                } else {
                  if (value.indexOf("text/html")>=0) {
                    isHtml = true; // containt "html" in "content-type"
                  }
                }

                extension = Miscellaneous.getExtension(httpConnection.getURL().toString());
                if ( extension != null ) {
                  // A type known for the URL's extension takes the place of the server's content
                  // type when deciding whether to handle the stream.
                  String ect = BrowserServices.getBrowserServices().getContentManager().getContentTypeFromName(extension);
                  if (ect != null) {
                    value = ect;
                  } else {
                    // Otherwise the extension is the subtype; for example "text/plain; charset=x"
                    // gives "plain; charset=x".
                    extension = value.substring(value.indexOf("/") + 1);
                  }
                } else {
                  extension =  value.substring(value.indexOf("/") + 1);
                }
                if (extension == null) {
                  extension="html";
                }

                // strip out the unneeded
                int poz = extension.lastIndexOf('.');
                // Keeps only the part after the last dot, for example "tar.gz" becomes "gz".
                if ( poz > 0 ) {
                   extension = extension.substring(poz+1);
                }
                if (extension.equalsIgnoreCase("plain")) {
                 extension="txt";
                }

                fileName = cacheManager.getCache().generateFileName(realURL.toString(), extension);
                setHandlesThisStream(value);

                // Detect if the resource is not cachable.
                value = header.findValue("cache-control");
                if ( value == null ) {
                  value = header.findValue("pragma");
                }
                if (value != null ) {
                  value = value.toLowerCase();
                  if (value.indexOf("no-cache") > -1 ) {
                    resourceCacheable = false;
                    return header;
                  }
                }
              }

              return header;
      }
      void destroy() {
      }
   }
}
