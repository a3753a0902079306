/*
 * Console display that prints all 25 model rows on each refresh. Empty rows appear as blank lines,
 * and reversed rows are upper-cased in place of inverse video. cls clears the model and then
 * prints the blank screen.
 */
package axs.threadObjects.display;

public class TextDisplay extends AbstractDisplay {

  public TextDisplay() {
    super();
  }

  public void refresh() {
    for( int i = 0; i < DisplayModel.MAX_ROWS; i++ ) {
      if( model.getRowString( i ) == null )
        System.out.println( "" ); // blank lines
      else
        System.out.println( model.isReversed( i ) ? model.getRowString( i ).toUpperCase() : model.getRowString( i ) );
    }
  }

  public void cls() {
    model.clear();
    refresh();
  }

  /**
   * Images are ignored on the console.
   */
  @Override
  public void showImage( int line, int attribute, byte[] image ) {
  }
}
