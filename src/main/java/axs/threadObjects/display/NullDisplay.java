/*
 * Display that discards every call and reports zero lines, for running with no output device.
 */
package axs.threadObjects.display;

public class NullDisplay implements Display {

  public NullDisplay() {
  }

  public void refresh() {
  }

  public void cls() {
  }

  public void print( int line, int attribute, String str ) {
  }

  public void print( int line, String str ) {
  }

  public void setRefreshMode( boolean refreshNow ) {
  }

  public int getCountLines() {
    return 0;
  }

  public void shutdown() {
  }

  @Override
  public void showImage( int line, int attribute, byte[] image ) {
  }
}
