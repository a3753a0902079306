/*
 * Represents a cell size in whole pixels and does the grid arithmetic for cells laid out with gaps
 * only between neighbours. A size comes either from the Builder, which starts as a 1x1 cell with
 * no gaps, or from an MmCellSize converted through the display's measures. rowsIn and columnsIn
 * count how many cells fit in an extent, and heightOf and widthOf give the extent a count needs,
 * so the pairs invert each other on exact fits.
 */
package axs.xpoint4.resources;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.awt.Dimension;

public class PxCellSize  {
    private final int width;
    private final int height;
    private final int hGap;
    private final int vGap;

    private PxCellSize( PxCellSize.Builder builder ) {
        this.width = builder.width;
        this.height = builder.height;
        this.hGap = builder.hGap;
        this.vGap = builder.vGap;
    }

    /**
     * Reached through MmCellSize.toPixels.
     */
    PxCellSize( MmCellSize mmSize, DisplayMetrics display ) {
        this.width = pxFromMm( mmSize.getMmWidth(), display.horizontal() );
        this.height = pxFromMm( mmSize.getMmHeight(), display.vertical() );
        this.hGap = pxFromMm( mmSize.getMmHorizontalGap(), display.horizontal() );
        this.vGap = pxFromMm( mmSize.getMmVerticalGap(), display.vertical() );
    }

    private static int pxFromMm( double mmValue, DisplayMetrics.Measure measure ) {
        // A positive millimetre value never rounds away: if the measure yields 0 pixels it becomes
        // 1, while 0 mm stays 0 px.
        return mmValue > 0 ? Math.max( 1, measure.toIntPixels( mmValue )) : 0;
    }


    public int getPxWidth() {
        return width;
    }

    public int getPxHeight() {
        return height;
    }

    public int getPxHorizontalGap() {
        return hGap;
    }

    public int getPxVerticalGap() {
        return vGap;
    }

    public int rowsIn( int gridHeight ) {
        // n cells need n*(height+vGap) - vGap pixels, so adding one gap to the available height
        // lets a single division count them; for height 20, gap 5 and gridHeight 70, (70+5)/25
        // gives 3. A negative grid height is treated as 0.
        return (Math.max( gridHeight, 0 ) + vGap) / (height + vGap);
    }

    public int columnsIn( int gridWidth ) {
        return (Math.max( gridWidth, 0 ) + hGap) / (width  + hGap);
    }

    public int heightOf( int rows ) {
        // For 3 rows of height 20 with gap 5 this is 3*25 - 5 = 70, since no gap follows the last
        // row; zero or negative counts give 0.
        return rows <= 0 ? 0 : rows * (height + vGap) - vGap;
    }

    public int widthOf( int columns ) {
        return columns <= 0 ? 0 : columns * (width  + hGap) - hGap;
    }

    public Dimension sizeOf( int rows, int columns ) {
        // Columns set the width and rows the height, matching Dimension's width-then-height order.
        return new Dimension( widthOf( columns ), heightOf( rows ));
    }

    public Dimension size() {
        return new Dimension( width, height );
    }


    @Override
    public int hashCode() {
        final int prime = 31;

        int result = 1;
        result = prime * result + hGap;
        result = prime * result + height;
        result = prime * result + vGap;
        result = prime * result + width;

        return result;
    }


    @Override
    public boolean equals( Object obj ) {
        if( this == obj )
            return true;
        if( obj == null || !(obj instanceof PxCellSize) )
            return false;

        PxCellSize other = (PxCellSize) obj;

        return width == other.width && height == other.height && hGap == other.hGap && vGap == other.vGap;
    }


    @Override
    public String toString() {
        return Objects.toStringHelper( this )
            .add( "width",  width ).add( "height", height )
            .add( "hGap", hGap ).add( "vGap", vGap )
            .toString();
    }


    public static class Builder {

        private int width = 1;
        private int height = 1;
        private int hGap = 0;
        private int vGap = 0;

        public Builder pxWidth( int width ) {
            // Width and height must be strictly positive, while the gaps accept zero.
            Preconditions.checkArgument( width > 0, "Length must be positive or zero." );
            this.width = width;
            return this;
        }

        public Builder pxHeight( int height ) {
            Preconditions.checkArgument( height > 0, "Height must be positive or zero." );
            this.height = height;
            return this;
        }

        public Builder pxHorizontalGap( int hGap ) {
            Preconditions.checkArgument( hGap >= 0, "Horizontal gap must be positive or zero." );
            this.hGap = hGap;
            return this;
        }

        public Builder pxVerticalGap( int vGap ) {
            Preconditions.checkArgument( vGap >= 0, "Vertical gap must be positive or zero." );
            this.vGap = vGap;
            return this;
        }

        public PxCellSize build() {
            return new PxCellSize( this );
        }
    }
}
