/*
 * Keeps screen content in a DisplayModel and leaves drawing to subclasses through refresh and cls.
 * print writes a row into the model and redraws at once only when refresh mode is on; otherwise
 * the caller must call refresh to show changes.
 */
package axs.threadObjects.display;

public abstract class AbstractDisplay implements Display {

  protected DisplayModel model;
  protected boolean refreshNow;

  public AbstractDisplay() {
    model = new DisplayModel();
    refreshNow = false;
  }

  abstract public void refresh();

  abstract public void cls();

  public void print( int row, int attribute, String str ) {
    model.setRow( row, attribute, str );
    if( refreshNow ) refresh();
  }

  public void print( int line, String str ) {
    print( line, 0, str );
  }

  public void setRefreshMode( boolean refreshNow ) {
    this.refreshNow = refreshNow;
  }

  public int getCountLines() {
    // Always the model's fixed row count, independent of the subclass.
    return DisplayModel.MAX_ROWS;
  }

  public void shutdown() {
  }
}
