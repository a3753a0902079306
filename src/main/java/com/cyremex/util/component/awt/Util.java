package com.cyremex.util.component.awt;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.image.ImageObserver;
import java.awt.image.PixelGrabber;

public class Util {

    public static final int BEVEL_LOWERED = -300;
    public static final int BEVEL_RAISED = -301;
    public static final int BEVEL_LINE = -302;

    /**
     * Draw an ellipse which has 3D edging. Can accept a null
     * fill color, or null drawing rectangle.
     *
     * @param graph Graphics context on which to draw the button.
     * @param drawRect The rectangle into which to draw the ellipse.
     * @param edgeColor The color which is used in edges and fills of the appropriate border.
     * @param fillColor The color which is used to fill drawing area. If null, the area is not filled.
     * @param style The style with which the edges are drawn;
     * may be one of {BEVEL_LOWERED, BEVEL_RAISED},
     * or anything else (the rectangle is drawn without 3D edges)
     * @see #drawBevelRectangle
     */
    public static void drawBevelEllipse(Graphics graph, Rectangle drawRect, Color edgeColor,
            Color fillColor, int style) {

        // no parameters are null
        if (graph == null ||
                drawRect == null ||
                edgeColor == null)
            return;

        // save state of Graphics
        Color oldColor = graph.getColor();
        // The caller's clip is saved before it is narrowed to drawRect, so the restore at the
        // end brings back the caller's original clip.
        Shape oldClip = graph.getClip();
        graph.clipRect(drawRect.x, drawRect.y, drawRect.width, drawRect.height);

        // cannot draw inside this clipping area
        if (graph.getClipBounds().width == 0 ||
                graph.getClipBounds().height == 0) {
            graph.setClip(oldClip);
            return;
        }

        Color darkColor = getDistinctColor(edgeColor, false);
        Color lightColor = getDistinctColor(edgeColor, true);
        // One less than the size because drawArc/drawOval outline extends one pixel right and
        // down.
        int width = drawRect.width - 1;
        int height = drawRect.height - 1;

        switch (style) {
        case BEVEL_LOWERED:
            // fill area (if not transparent) first
            if (fillColor != null) {
                graph.setColor(fillColor);
                graph.fillOval(drawRect.x, drawRect.y, drawRect.width, drawRect.height);
            }
            // draw edges
            // Java arc angles are counterclockwise
            graph.setColor(darkColor);
            graph.drawArc(drawRect.x, drawRect.y, width, height, 45, 180);
            graph.setColor(lightColor);
            graph.drawArc(drawRect.x, drawRect.y, width, height, 225, 180);
            break;

        case BEVEL_RAISED:
            // fill area (if not transparent) first
            if (fillColor != null) {
                graph.setColor(fillColor);
                graph.fillOval(drawRect.x, drawRect.y, drawRect.width, drawRect.height);
            }
            // now draw edges
            graph.setColor(lightColor);
            graph.drawArc(drawRect.x, drawRect.y, width, height, 45, 180);
            graph.setColor(darkColor);
            graph.drawArc(drawRect.x, drawRect.y, width, height, 225, 180);
            break;

        default:
            if (fillColor != null) {
                graph.setColor(fillColor);
                graph.fillOval(drawRect.x, drawRect.y, drawRect.width, drawRect.height);
            }
            else {
                graph.setColor(edgeColor);
                graph.drawOval(drawRect.x, drawRect.y, width, height);
            }
            break;
        }
        // restore Graphics state
        graph.setColor(oldColor);
        graph.setClip(oldClip);
        return;
    }

    /**
     * Draw a rectangle which has 3D edging. Can accept a null
     * fill color, or null drawing rectangle.
     *
     * @param graph Graphics context on which to draw the button.
     * @param drawRect The rectangle into which to draw.
     * @param edgeColor The color which is used in edges and fills of the appropriate border.
     * @param fillColor The color which is used to fill drawing area. If null, the area is not filled.
     * @param style The style with which the edges are drawn;
     * may be one of {BEVEL_LOWERED, BEVEL_RAISED},
     * or anything else (the rectangle is drawn without 3D edges)
     * @see #drawBevelEllipse
     */
    public static void drawBevelRectangle(Graphics graph, Rectangle drawRect, Color edgeColor,
            Color fillColor, int style) {
        // cannot have null graphics context or edge color
        if (graph == null ||
                drawRect == null ||
                edgeColor == null)
            return;

        // save graphics state
        Color oldColor = graph.getColor();
        Shape oldClip = graph.getClip();
        graph.clipRect(drawRect.x, drawRect.y, drawRect.width, drawRect.height);

        // cannot draw inside this clipping area
        if (graph.getClipBounds().width == 0 ||
                graph.getClipBounds().height == 0) {
            graph.setClip(oldClip);
            return;
        }

        Color darkColor = getDistinctColor(edgeColor, false);
        Color lightColor = getDistinctColor(edgeColor, true);
        int width = drawRect.width - 1;     // brush width is 1px
        int height = drawRect.height - 1;

        // draw the shape depending on the style
        switch (style) {
        case BEVEL_LOWERED:

            // fill area (if not transparent) first
            if (fillColor != null) {
                graph.setColor(fillColor);
                graph.fillRect(drawRect.x + 1, drawRect.y + 1, width -1, height -1);
            }
            // now draw edges
            graph.setColor(darkColor);
            // Lines use width and height, not drawRect.x + width, so the right and bottom edges
            // land correctly only when drawRect starts at 0,0.
            graph.drawLine(drawRect.x, height, drawRect.x, drawRect.y);
            graph.drawLine(drawRect.x, drawRect.y, width, drawRect.y);
            graph.setColor(lightColor);
            graph.drawLine(width, drawRect.y, width, height);
            graph.drawLine(width, height, drawRect.x, height );
            break;

        case BEVEL_RAISED:
            // fill area (if not transparent) first
            if (fillColor != null) {
                graph.setColor(fillColor);
                graph.fillRect(drawRect.x + 1, drawRect.y + 1, width - 1, height -1);
            }
            // now draw edges
            graph.setColor(lightColor);
            graph.drawLine(drawRect.x, height, drawRect.x, drawRect.y);
            graph.drawLine(drawRect.x, drawRect.y, width, drawRect.y);
            graph.setColor (darkColor);
            graph.drawLine(width, drawRect.y, width, height);
            graph.drawLine(width, height, drawRect.x, height);
            break;

        default:
            if (fillColor != null) {
                graph.setColor(fillColor);
                graph.fillRect(drawRect.x, drawRect.y, drawRect.width, drawRect.height);
            }
            else {
                graph.setColor(edgeColor);
                graph.drawRect(drawRect.x, drawRect.y, width, height);
            }
            break;
        }
        // restore graphics
        graph.setColor(oldColor);
        graph.setClip(oldClip);
        return;
    }

    /**
     *  Create a new Color object which is "percent" times darker than the specified color.
     *  "percent" represents a float value between 0 and 1 (0 = no change, 1 = totally black).
     *  If you want a 20% darker color, then call the method this way: <CODE>darker (color, 0.2);</CODE>
     */
    public static Color darker(Color c, double percent) {
        int r = c.getRed();
        int g = c.getGreen();
        int b = c.getBlue();
        // Scales each channel toward 0; percent above 1 is clamped at 0, but percent below 0 can
        // push a channel over 255 and make Color throw.
        return new Color (Math.max((int)(r * (1-percent)), 0),
                Math.max((int)(g * (1-percent)), 0),
                Math.max((int)(b * (1-percent)), 0));
    }

    /**
     * Create a new Color object which is "percent" times brighter than the specified color.
     * "percent" represents a float value between 0 and 1 (0 = no change, 1 = totally white).
     * If you want a 20% brighter color, then call the method this way: <CODE>brighter (color, 0.2);</CODE>
     */
    public static Color brighter(Color c, double percent) {
        int r = c.getRed();
        int g = c.getGreen();
        int b = c.getBlue();

        // Moves each channel the given fraction of the way to 255: r=100 with 0.8 gives
        // 100+124=224. Percent above 1 exceeds 255 and makes Color throw.
        r += (int) ((255 - r) * percent);
        g += (int) ((255 - g) * percent);
        b += (int) ((255 - b) * percent);

        return new Color(r, g, b);
    }


    /**
     * Ensures that an image is loaded with a MediaTracker
     */
    public static void loadImage(Component c, Image image) {
        MediaTracker tracker = new MediaTracker(c);
        try {
            tracker.addImage(image,0);
            // Blocks the calling thread until the image finishes loading or fails; an interrupt
            // only prints the stack trace.
            tracker.waitForID(0);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the color of the first pixel of an image
     */
    public static Color getImageBackgroundColor (Image image) {
        int[] pixels = new int[1];
        // Grabs just the pixel at 0,0 into a one-element array with scan size 1.
        PixelGrabber pg = new PixelGrabber (image, 0, 0, 1, 1, pixels, 0, 1);
        try {
            pg.startGrabbing ();
            if (! pg.grabPixels())
                return null;
        }
        catch (InterruptedException e) {
            System.err.println ("interrupted waiting for pixels!");
            return null;
        }
        // Aborted or errored fetches return null rather than a color built from an unfilled pixel.
        if ((pg.getStatus() & ImageObserver.ABORT) != 0) {
            System.err.println ("image fetch aborted or errored");
            return null;
        }
        // Color(int) ignores the alpha byte of the ARGB pixel.
        return new Color(pixels[0]);
    }

    /**
     * Returns the border's color which is a acceptable darker or lighter
     * version of an area's color. If the second parameter is 'true',
     * the color will be lighter (to be used for raised borders),
     * else the color will be darker (to be used for recessed borders)
     */
    public static Color getDistinctColor (Color given, boolean lighter) {
        if (given == null)
            return null;

        Color returned = null;
        double red = given.getRed();
        double green = given.getGreen();
        double blue = given.getBlue();

        // lightness in [0, 1]: average of the largest and smallest channel
        double lightness = Math.max (red, Math.max (green, blue)) / 255 / 2 +
                Math.min (red, Math.min (green, blue)) / 255 / 2;
        // Very light colors cannot be brightened visibly, so a darker shade is returned instead;
        // likewise very dark colors are brightened when a darker one is asked for.
        if (lighter)
            if (lightness >= 0.9)
                returned = darker(given, 0.3);
            else returned = brighter (given, 0.8);
        else {
            if (lightness <= 0.2)
                returned = brighter (given, 0.4);
            else returned = darker(given, 0.45);
        }
        return returned;
    }
}
