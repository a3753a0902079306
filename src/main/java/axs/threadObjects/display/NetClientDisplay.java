/*
 * Mirrors a remote NetServerDisplay onto a local Display. The constructor starts a background
 * thread that connects to host:port, clears and refreshes the local display, then reads lines and
 * applies each as a cls, refresh, print or showimage command. When the connection fails or ends,
 * the thread waits a second and reconnects, without end. The connected flag is written by that
 * thread and read through isConnected.
 */
package axs.threadObjects.display;

import axs.util.UUEncode;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.StringTokenizer;

public final class NetClientDisplay {


  BufferedReader br;
  Display display;
  boolean connected;

  /**
   * Always returns null so a caller can drop its socket reference in one assignment; errors on
   * close are only logged.
   */
  Socket close( Socket socket ) {
    connected = false;
    if( socket != null ) {
      try { socket.close(); } catch( Throwable t ) { Logger.printTrace( t ); }
    }
    return null;
  }

  public NetClientDisplay( final Display display, final String host, final int port ) {

    br = null;
    this.display = display;
    connected = false;

    try {
      Runnable r = new Runnable() {
        public void run() {
          while( true ) {
            Socket socket = null;
            try {
              socket = new Socket( host, port );

              connected = true;
              br = new BufferedReader( new InputStreamReader( socket.getInputStream() ) );
              display.cls();
              display.refresh();
              while( isConnected() ) {
                String str = br.readLine();
                // At end of stream readLine returns null, and the StringTokenizer built from it
                // throws. The catch below then treats that as a disconnect.
                parseCommand( str ); // null == disconnect        
              }
            } catch( Throwable e ) {
              // Waits one second before reconnecting, so an unreachable server is retried about
              // once a second.
              ThreadUtils.suspend( 1000 );
            } finally {
              close( socket );
            }
          }
        }
      };
      ThreadUtils.newThread( r, "NetClientDisplay" ).start();
    } catch( Throwable t ) {
      Logger.printTrace( t );
    }
  }

  private int performCls() {
    display.cls();
    return 0;
  }

  private int performRefresh() {
    display.refresh();
    return 0;
  }
  
  /**
   * Expects "line<TAB>attr[<TAB>text]" after the keyword, e.g. "print\t3\t1\tHello" puts Hello on
   * row 3 with REVERSE. A missing text prints an empty row; a missing or non-numeric number yields
   * -1.
   */
  private int performPrint( StringTokenizer st ) {
    int res = -1, line;
    int attr = 0;
    String str = null;
    
    try {
      line = Integer.parseInt( st.nextToken() );
      attr = Integer.parseInt( st.nextToken() );
      str = st.hasMoreTokens() ? st.nextToken() : "";
      display.print( line, attr, str );
      res = 0;
    }
    catch( Throwable t ) {
      Logger.printTrace( t );
    }
    return res;
  }
  
  /**
   * The line, the attribute and a Base64 image token are all required; if any is missing or
   * malformed, the result is -1.
   */
  private int performShowImage( StringTokenizer st ) {
    int res = -1, line;
    int attr = -1;
    
    try {
      line = Integer.parseInt( st.nextToken() );
      attr = Integer.parseInt( st.nextToken() );
      display.showImage( line, attr, UUEncode.decodeBase64( st.nextToken() ) );
      res = 0;
    }
    catch( Throwable t ) {
      Logger.printTrace( t );
    }
    return res;    
  }
  
  /**
   * Returns -1 for an empty line or an unknown keyword, and otherwise returns the handler's 0 or
   * -1.
   */
  private int parser( StringTokenizer st ) {
    if( st.hasMoreTokens() ) { 
      String str = st.nextToken();
      if( str.equals( "cls" ) )          return performCls();
      if( str.equals( "refresh" ) )      return performRefresh();
      if( str.equals( "print" ) )        return performPrint( st );
      if( str.equals( "showimage" ) )    return performShowImage( st );
    }
    return -1;
  }
  
  void parseCommand( String str ) {
    StringTokenizer st;
    
    st = new StringTokenizer( str, NetServerDisplay.DELIM );
    if( parser( st ) !=0 ) {
      if( Logger.isEnabled() ) Logger.netError( "Invalid command received." );        
    }
  }

  public boolean isConnected() {
    return connected;
  }
}
