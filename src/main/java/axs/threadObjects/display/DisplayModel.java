/*
 * Fixed 25-row store holding one text and one attribute per row, from which displays render. Rows
 * outside the range are ignored on write and read back as null text with attribute 0, so callers
 * need no bounds checks.
 */
package axs.threadObjects.display;

public class DisplayModel {

  public static final int MAX_ROWS = 25;

  private String table[] = new String[ DisplayModel.MAX_ROWS ];
  private int attributes[] = new int[ DisplayModel.MAX_ROWS ];

  public boolean isReversed( int row ) {
    // Tests only the REVERSE bit: attribute 3 (REVERSE | DOUBLE_WIDTH) counts as reversed, while 2
    // does not.
    return ( getRowAttribute( row ) & Display.REVERSE ) == Display.REVERSE;
  }

  public String getRowString( int row ) {
    return isValidRow( row ) ? table[ row ] : null;
  }

  public int getRowAttribute( int row ) {
    return isValidRow( row ) ? attributes[ row ] : 0;
  }

  public void setRow( int row, int attribute, String str ) {
    if( isValidRow( row ) ) {
      table[ row ] = str;
      attributes[ row ] = attribute;
    }
  }

  public void setRow( int row, String str ) {
    setRow( row, 0, str );
  }

  public void clearRow( int row ) {
    if( isValidRow( row ) ) { 
      table[ row ] = null;
      attributes[ row ] = 0;
    }
  }

  public void clear() {
    for( int i = 0; i < DisplayModel.MAX_ROWS; i++ )
      clearRow( i );
  }

  /**
   * Valid rows are 0 to 24 inclusive.
   */
  private final static boolean isValidRow( int row ) {
    return row >= 0 && row < MAX_ROWS;
  }
}
