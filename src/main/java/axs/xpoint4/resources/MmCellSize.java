/*
 * Holds an immutable cell size in millimetres: width, height and the horizontal and vertical gaps
 * between cells. Instances come only from the nested Builder, which rejects negative values and
 * leaves unset dimensions at zero. toPixels turns a size into a PxCellSize for a given display.
 * Equality and hashing both work on the exact bit patterns of the four doubles, so the two stay
 * consistent with each other.
 */
package axs.xpoint4.resources;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

public class MmCellSize {
    private final double mmWidth;
    private final double mmHeight;
    private final double mmHGap;
    private final double mmVGap;

    /**
     * Copies the builder's values as they are; the builder's setters already did all range checks,
     * so nothing is validated here.
     */
    private MmCellSize( Builder builder ) {
        this.mmWidth = builder.width;
        this.mmHeight = builder.height;
        this.mmHGap = builder.hGap;
        this.mmVGap = builder.vGap;
    }

    public double getMmWidth() {
        return mmWidth;
    }

    public double getMmHeight() {
        return mmHeight;
    }

    public double getMmHorizontalGap() {
        return mmHGap;
    }

    public double getMmVerticalGap() {
        return mmVGap;
    }

    /**
     * Each dimension converts on its own: width and horizontal gap use the display's horizontal
     * measure, and height and vertical gap use the vertical one.
     */
    public PxCellSize toPixels( DisplayMetrics displayMetrics ) {
        return new PxCellSize( this, displayMetrics );
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each double is folded to an int by XOR-ing the high and low 32 bits of its bit pattern,
        // then mixed with factor 31 in a fixed field order.
        long temp;
        temp = Double.doubleToLongBits( mmHGap );
        result = prime * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits( mmHeight );
        result = prime * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits( mmVGap );
        result = prime * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits( mmWidth );
        result = prime * result + (int) (temp ^ (temp >>> 32));

        return result;
    }


    @Override
    public boolean equals( Object obj ) {
        if( this == obj )
            return true;
        if( obj == null )
            return false;
        if( getClass() != obj.getClass() )
            return false;
        MmCellSize other = (MmCellSize) obj;
        // Comparing bit patterns means 0.0 and -0.0 count as different here, unlike with ==.
        if( Double.doubleToLongBits( mmHGap ) != Double.doubleToLongBits( other.mmHGap ) )
            return false;
        if( Double.doubleToLongBits( mmHeight ) != Double.doubleToLongBits( other.mmHeight ) )
            return false;
        if( Double.doubleToLongBits( mmVGap ) != Double.doubleToLongBits( other.mmVGap ) )
            return false;
        if( Double.doubleToLongBits( mmWidth ) != Double.doubleToLongBits( other.mmWidth ) )
            return false;

        return true;
    }

    @Override
    public String toString() {
        return Objects.toStringHelper( this )
            .add( "width",  mmWidth ).add( "height", mmHeight )
            .add( "hGap", mmHGap ).add( "vGap", mmVGap )
            .toString();
    }



    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private double width;
        private double height;
        private double hGap;
        private double vGap;

        public Builder mmWidth( double width ) {
            // NaN fails the >= 0 test and is rejected, while -0.0 passes.
            Preconditions.checkArgument( width >= 0, "Length must be positive or zero." );
            this.width = width;
            return this;
        }

        public Builder mmHeight( double height ) {
            Preconditions.checkArgument( height >= 0, "Height must be positive or zero." );
            this.height = height;
            return this;
        }

        public Builder mmHorizontalGap( double hGap ) {
            Preconditions.checkArgument( hGap >= 0, "Horizontal gap must be positive or zero." );
            this.hGap = hGap;
            return this;
        }

        public Builder mmVerticalGap( double vGap ) {
            Preconditions.checkArgument( vGap >= 0, "Vertical gap must be positive or zero." );
            this.vGap = vGap;
            return this;
        }

        /**
         * Unset dimensions build as 0.0; the builder can be reused, and each call creates a new
         * instance from its current values.
         */
        public MmCellSize build() {
            return new MmCellSize( this );
        }
    }
}
