/*
 * Common contract for the console, network and no-op displays: row-addressed text with an
 * attribute, image rows, clearing, explicit or immediate refresh, and shutdown.
 */
package axs.threadObjects.display;

public interface Display {

  /**
   * Attributes are bit flags that can be combined, e.g. REVERSE | DOUBLE_WIDTH = 3.
   */
  public static final int NORMAL        = 0;
  public static final int REVERSE       = 1;
  public static final int DOUBLE_WIDTH  = 2;
  public static final int DOUBLE_HEIGHT = 4;

  public void refresh();

  public void cls();

  public void print( int line, int attribute, String str );

  public void print( int line, String str );
  
  public void showImage( int line, int attribute, byte[] image );

  public void setRefreshMode( boolean refreshNow );
  
  public int getCountLines();

  public void shutdown();
}
