/*
 * Display that draws nothing locally but broadcasts each call as a tab-separated text line to
 * every connected client, which NetClientDisplay parses back. The constructor opens a server
 * socket on 2000 plus the page number. It then starts a thread that accepts clients and keeps each
 * one's socket, buffered writer and auto-flushing print writer in three lists. send writes to
 * every print writer while holding the lock on the writer list. shutdown sets finished, wakes the
 * blocked accept with a local connection, joins the thread, and then closes the server and all
 * client streams and sockets.
 */
package axs.threadObjects.display;

import axs.util.UUEncode;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

import java.io.BufferedWriter;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;

public final  class NetServerDisplay implements Display {

  ServerSocket server;
  Socket socket;
  int port;
  public final static String DELIM = "\t";

  public int getPort() {
    return port;
  }

  private static final int NET_DISPLAY_PORT = 2000;
  
  ArrayList pwl, scl, bwl;                                                
  private Thread innerThread; 
  boolean finished;


  public NetServerDisplay() {
    this( 0 );
  }

  public synchronized void shutdown() {
    try {          
      if( Logger.isEnabled() ) Logger.threadReport( "NetServer: stopping inner thread." );
      
      finished = true;
      // accept() blocks, so this throwaway local connection wakes it; the loop then sees finished
      // and returns without registering that connection.
      new Socket( "localhost", port ).close();
      if( Logger.isEnabled() ) Logger.threadReport( "NetServer: inner thread stopped." );
      
      ThreadUtils.join( innerThread );

      if( Logger.isEnabled() ) Logger.threadReport( "NetServer: closing socket." );
      server.close();

      if( Logger.isEnabled() ) Logger.threadReport( "NetServer: socket closed." );
      
      // Taking index 0 on each pass empties the list without skipping entries as it shrinks.
      while( pwl.size() > 0 ) {
        PrintWriter  pw = (PrintWriter)  pwl.get( 0 ); pw.close();     pwl.remove( pw );
      }
      
      while( scl.size() > 0 ) {
        Socket socket = (Socket)scl.get( 0 ); socket.close(); scl.remove( socket );
      }
      
      while( bwl.size() > 0 ) {
        BufferedWriter  bw = (BufferedWriter)  bwl.get( 0 ); bw.close();     bwl.remove( bw );
      }       

      if( Logger.isEnabled() ) Logger.threadReport( "*** NetServer STOPPED. ***" );
      
    } catch( Throwable t ) { Logger.printTrace( t ); }
  }

  public NetServerDisplay( int pagenum ) {
    pwl = new ArrayList();
    scl = new ArrayList();
    bwl = new ArrayList();
    // Page 0 listens on 2000 and page 3 on 2003.
    this.port = NetServerDisplay.NET_DISPLAY_PORT + pagenum;
    
    try {
      server  = new ServerSocket( port );
      Runnable r = new Runnable() {
        public void run() {
          if( Logger.isEnabled() ) Logger.threadReport( "NetServer STARTED." );
          try {
            while( ! finished ) { 
              socket = server.accept();     
            
              // Drops the wake-up connection from shutdown, so it is never added to the lists.
              if( finished ) return;
              
              scl.add( socket );

              BufferedWriter bw = new BufferedWriter( new OutputStreamWriter( socket.getOutputStream() ) );
              bwl.add( bw );
              // Auto-flush makes each println reach the client without an explicit flush.
              PrintWriter pw = new PrintWriter( bw, true );
              synchronized( pwl ) { pwl.add( pw ); }
         
              if( Logger.isEnabled() )
                Logger.netReport( "New connection on port " + port + " from " + socket.getInetAddress() + " (total connections:" + pwl.size() + ")" );
  
              for( int i = 0; i < scl.size(); i++ ) {
                Socket socket = (Socket)scl.get( i );
                if( Logger.isEnabled() ) Logger.netReport( "Socket #" + i + ":"  + socket );
              }        
            }
          } catch( SocketException t ) {
            if( Logger.isEnabled() ) Logger.genericReport( "NetServerDisplay: Socket CLOSED." );
          } catch( Throwable t ) { 
            Logger.printTrace( t ); 
          }
        }
      };
      innerThread = ThreadUtils.newThread( r, "NetServerDisplay" );
      innerThread.start();
        
    } catch( Throwable t ) { 
      Logger.printTrace( t ); 
    }
  }

  public void cls() {
    send( "cls" );
  }

  public void print( int line, int attribute, String str ) {
    // E.g. print(3, 1, "Hello") sends "print\t3\t1\tHello".
    send( "print" + DELIM + line + DELIM + attribute + DELIM + str );
  }

  public void print( int line, String str ) {
    print( line, 0, str );
  }

  /**
   * Every call is sent immediately; clients redraw when the refresh command arrives.
   */
  public void setRefreshMode( boolean refreshNow ) {
  }

  public void refresh() {
    send( "refresh" );
  }

  public int getCountLines() {
    // Matches DisplayModel.MAX_ROWS, the row count the clients' displays use.
    return 25;
  }
  
  private synchronized void send( String str ) {
    synchronized( pwl ) {
      for( int i = 0; i < pwl.size(); i++ ) {
        ( (PrintWriter) pwl.get( i ) ).println( str );
      }
    }
  }

  @Override
  public void showImage( int line, int column, byte[] image ) {
    if( image == null ) return;
    send( "showimage" + DELIM + line + DELIM + column + DELIM + UUEncode.encodeBase64( image ) );
  }
}
