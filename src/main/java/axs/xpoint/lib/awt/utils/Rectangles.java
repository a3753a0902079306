/*
 * Opens a frame at the given screen bounds and draws the outline of a rectangle inside it, in an
 * opaque colour built from the r, g and b components. The same x, y, w and h serve as both the
 * frame's bounds and the rectangle's position within it. isDithered paints the frame into an
 * offscreen ARGB image and inspects that image's pixels.
 */
package axs.xpoint.lib.awt.utils;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.Raster;

/**
 * Frame that draws a coloured rectangle.
 */
public class Rectangles extends Frame
{
	public Rectangles(int x, int y, int w, int h, int r, int g, int b) {
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		this.R = r;
		this.G = g;
		this.B = b;
		
		
        // The same x, y, w and h set the frame's place and size on screen and, in drawRectangle,
        // the rectangle's offset inside the frame.
        setBounds(x, y, w, h);
		setVisible(true);
	}
	
	
	public void paintComponents(Graphics gc){
	     super.paintComponents(gc);
	     drawRectangle(); //call the function for rectangle
	}

	public void paint(Graphics gc){
	     super.paint(gc);
	     drawRectangle(gc); //call the function for rectangle
	}

	
	/**
	 * Counts the pixels of the painted frame that differ from the pixel at (x, y).
	 */
	public int isDithered() {
		Rectangle rect = new Rectangle(this.x, this.y, this.w, this.h);
        // The offscreen image is w by h, and the frame's own paint draws the rectangle into it.
        BufferedImage img = new BufferedImage(rect.width, rect.height, BufferedImage.TYPE_INT_ARGB);
        paint(img.createGraphics());
        Raster raster = img.getRaster();
        // Four entries hold the A, R, G and B bands that getPixel fills for a TYPE_INT_ARGB
        // raster.
        int[] pixel1 = new int[4];
        int[] pixel2 = new int[4];
        pixel1 = raster.getPixel(this.x, this.y, pixel1);
        int numdifferent = 0;
        for (int i = this.x; i < w; i++) {
         for (int j = this.y; j < h; j++) {
          pixel2 = raster.getPixel(i, j, pixel2);
          if (!compare(pixel1, pixel2)) {
           numdifferent++;
          }
       }
    }
    return numdifferent;
	}
	
	/**
	 * Returns true only when every entry of x equals the entry at the same index in y; it walks
	 * the length of x, so y must be at least that long.
	 */
	private static boolean compare(int[] x, int[] y) {
		for (int i = 0; i < x.length; i++) {
			if (x[i] != y[i]) { 
				return false;
			}
		}
		return true;
	}

    public void drawRectangle(){
       drawRectangle(getGraphics());
    }

    private void drawRectangle(Graphics graphics){
       // An alpha of 255 makes the colour opaque; the Color constructor throws
       // IllegalArgumentException if any component lies outside 0 to 255.
       graphics.setColor(new Color(this.R, this.G, this.B, 255));
       // drawRect outlines an area w+1 pixels wide and h+1 pixels high, starting at (x, y).
       graphics.drawRect(x, y, w, h);
    }

    public static void main(String[] args) {
       new Rectangles(1, 1, 30, 30, 255, 89, 0).show();
	}

	int x;

	int y;

	int w;

	int h;
	
	int R;
	int G;
	int B;

	private static final long serialVersionUID = 8241275506829773455L;

   }
