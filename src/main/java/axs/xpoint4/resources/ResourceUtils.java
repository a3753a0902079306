/*
 * Collects static helpers for views: colour transparency checks and background setup, text
 * splitting and joining, comma-separated property parsing, font transformation, and shared
 * placeholders for a fully transparent colour and an image resource without an icon. The splitters
 * and joiners are immutable and shared across calls.
 */
package axs.xpoint4.resources;

import axs.object.beans.BeanConstants;
import axs.object.beans.SystemUsers;
import axs.xpoint.common.resources.ImageResource;
import axs.xpoint4.view.basic.BackgroundComponent;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Transparency;
import java.awt.geom.AffineTransform;
import java.util.regex.Pattern;

import javax.swing.Icon;

public final class ResourceUtils {

    private ResourceUtils() {
    }
    private static final Splitter DLB_SPLITTER = Splitter.fixedLength( 16 )
        .trimResults().omitEmptyStrings();

    private static final Splitter LINE_SPLITTER = Splitter.on( '\n' )
        .trimResults();

    /**
     * Splits on commas not preceded by a backslash, and the backslash stays in the piece, so a\,b
     * , c yields "a\,b" and "c".
     */
    private static final Splitter ARRAY_PROPERTY_SPLITTER = Splitter.on( Pattern.compile( "(?<!\\\\)," ))
        .trimResults().omitEmptyStrings();

    private static final Joiner DLB_JOINER = Joiner.on( "\n" );
    private static final Joiner LINE_JOINER = Joiner.on( "\n" ).skipNulls();

    private static final Function<String,String> NULL_EMPTY_TO_SPACE = new Function<String,String>() {
        @Override
        public String apply( String line ) {
            return Strings.isNullOrEmpty( line ) ? " " : line;
        }
    };

    private static final Color TRANSPARENT = new Color( 0, 0, 0, 0 );

    private static final ImageResource NULL_IMAGE_RESOURCE = new ImageResource() {

        @Override
        public Icon getIcon() {
            return null;
        }

        @Override
        public boolean hasIcon() {
            return false;
        }
    };

    /**
     * Color reports OPAQUE only for alpha 255 and TRANSLUCENT only for alpha 1 to 254, so for a
     * fully transparent colour such as transparent() both checks return false.
     */
    public static boolean isOpaque( Color color ) {
        return color != null && color.getTransparency() == Transparency.OPAQUE;
    }

    public static boolean isTranslucent( Color color ) {
        return color != null && color.getTransparency() == Transparency.TRANSLUCENT;
    }

    public static void setBackground( BackgroundComponent component, Color newValue ) {
        component.setBackground( newValue );
        // Both flags come from the background the component reports after the set, not from the
        // argument.
        component.setOpaque( isOpaque( component.getBackground() ));
        component.setTranslucentBackground( isTranslucent( component.getBackground() ));
    }

    public static void setTextColor( Graphics2D g, Color textColor, Color bkgColor, Color fallbackColor ) {
        // The text colour must be non-null; a null background falls back to fallbackColor, and
        // Guava's firstNonNull throws if both are null.
        g.setColor( Preconditions.checkNotNull( textColor ) );
        g.setBackground( Objects.firstNonNull( bkgColor, fallbackColor ) );
    }


    public static Iterable<String> splitLines( String s ) {
        // Returns a lazy view in which each line is trimmed and empty lines become " ", so "a\n\n
        // b" yields "a", " ", "b".
        return Iterables.transform( LINE_SPLITTER.split( s ), NULL_EMPTY_TO_SPACE );
    }

    public static String mergeLines( Iterable<String> lines ) {
        return LINE_JOINER.join( lines );
    }

    public static String reformatDisplayString( String s ) {
        // For example, a 19-character string without spaces becomes its first 16 characters, a
        // newline, and the last 3.
        return s == null ? null : DLB_JOINER.join( DLB_SPLITTER.split( s ));
    }

    public static String[] splitArrayProperty( String s ) {
        return Iterables.toArray( ARRAY_PROPERTY_SPLITTER.split( s ), String.class );
    }

    public static Font transform( Font font, AffineTransform transform ) {

        if( transform.isIdentity() ) {
            return font;
        }

        // The copy is needed because concatenate mutates in place and would otherwise change the
        // caller's transform.
        AffineTransform tr = new AffineTransform( transform );
        AffineTransform fontTransform = font.getTransform();

        if( fontTransform != null && !fontTransform.isIdentity() ) {
            // The font's existing transform applies to glyphs first and the given transform after
            // it; deriveFont then sets this combined transform.
            tr.concatenate( fontTransform );
        }

        return font.deriveFont( tr );
    }

    public static Color transparent() {
        return TRANSPARENT;
    }

    public static ImageResource nullImageResource() {
        return NULL_IMAGE_RESOURCE;
    }

    public static String getUserTypeLabel( byte type ) {
        return getBeanTypeLabel( SystemUsers.beanTypeOf(type) );
    }

    private static String getBeanTypeLabel( short type ) {
        // The bounds check keeps the lookup inside the info table, and any type outside 0 to
        // MAX_TYPE-1 is labelled "UNKNOWN".
        return ( type >= 0 && type < BeanConstants.MAX_TYPE ) ?
            BeanConstants.info[ type ].getString() :
            "UNKNOWN";
    }
}
