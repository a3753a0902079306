/*
 * A lightweight AWT component that shows one Image, tiled, centred, scaled to its size or drawn at
 * the origin, chosen by the style value. Every setImage path ends in setImage(Image), which
 * flushes the old image, stores the new one and repaints. Images loaded from a file or URL first
 * pass through Util.loadImage. While image data arrives, imageUpdate redraws at once, following
 * two system properties read once when the class loads.
 */
package com.cyremex.util.component.awt;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.net.URL;

public class ImageViewer extends Component
{
	public static final int IMAGE_TILED = 0;
	public static final int IMAGE_CENTERED = 1;
	public static final int IMAGE_SCALED_TO_FIT = 2;
	public static final int IMAGE_NORMAL = 3;
	
	protected Image image;
	protected int imageStyle;
	protected Dimension preferredSize = null;
	private static boolean isInc;
	private static int incRate;

	/**
	 * Incremental drawing stays on unless awt.image.incrementaldraw is set to something other than
	 * "true"; the redraw rate defaults to 100, and a rate that is not a number makes class loading
	 * fail with NumberFormatException.
	 */
	static
	{
	String s = System.getProperty("awt.image.incrementaldraw");
	isInc = (s == null || s.equals("true"));
	s = System.getProperty("awt.image.redrawrate");
	incRate = (s != null) ? Integer.parseInt(s) : 100;
	}


	// default for image
	public ImageViewer() {
		image = null;
		imageStyle = IMAGE_CENTERED;
	}

	public ImageViewer( String file) {
		this();
		setImage( file);
	} 

	public ImageViewer( URL url) {
		this();
		setImage( url);
	}

	public ImageViewer( Image img) {
		this();
		setImage( img);
	}
	//      methods
	public void setStyle( int newStyle) {
		// Setting the current style again returns without a repaint.
		if( newStyle == imageStyle) return;
		imageStyle = newStyle;
		repaint();  
	}
	
	public int getStyle() { return imageStyle; }

	
	public void setImage( String file) {
		Image img = getToolkit().getImage( file);
		Util.loadImage( this, img);
		setImage( img);
	}

	public void setImage( URL url) {
		Image img = getToolkit().getImage( url);
		Util.loadImage( this, img);
		setImage( img);
	}
	public void setImage( Image img) {
		// flush releases the old image's decoded data before it is dropped.
		if( image != null) {
			image.flush();
		}
		image = img;
		repaint();
	}
	public Image getImage() { return image; }

	public void paint( Graphics g) {
		if( g == null) return;
		super.paint( g);
		if( image == null) return;
		Dimension dim = size();
		if( image != null) 
		{
		int imageWidth = image.getWidth( this);
		int imageHeight = image.getHeight( this);
		// The parent's background colour fills the image's transparent pixels in each drawImage
		// call below.
		Color background = new Color( getParent().getBackground().getRGB());

		switch( imageStyle)
		{
			case IMAGE_TILED:
				// Tile counts round up so the last row and column cover the remainder: a 250 pixel
				// width with 100 pixel tiles gives 2 plus 1, so 3 columns, the last one clipped at
				// 50 pixels.
				int numHImages = dim.width / imageWidth;
				if( (dim.width % imageWidth) != 0) numHImages++;
				int numVImages = dim.height / imageHeight;
				if( (dim.height % imageHeight) != 0) numVImages++;
				int h, v = 0;
				int hCount, vCount;
				for( vCount=0; vCount<numVImages; vCount++) {
					h = 0;
					for( hCount=0; hCount<numHImages; hCount++) {
						g.drawImage( image,
							h, v,
							imageWidth, imageHeight,
							background, this);
						h += imageWidth;
					}
					v += imageHeight;
				}
				break;
			case IMAGE_SCALED_TO_FIT:
				g.drawImage( image,
						0,0,
						dim.width, dim.height,
						background, this);
				break;
			case IMAGE_NORMAL:
				g.drawImage( image, 0, 0, background, this);
				break;
			default: // IMAGE_CENTERED
				// The offset splits the spare space evenly: a 200 pixel width and a 50 pixel image
				// put it at x 75; an image larger than the component gets a negative offset and is
				// cropped equally on both sides.
				g.drawImage( image,
						(dim.width - imageWidth) / 2,
						(dim.height - imageHeight) / 2,
						imageWidth, imageHeight,
						background, this);
		}
		}
		// if theres no image, blank area
		else 
		{
			g.clearRect( 0, 0, dim.width, dim.height);
		}
	}
	
	public Dimension preferredSize() {
		// An explicit preferred size wins, then the image's own size, then 10 by 10 when there is
		// no image.
		if( preferredSize != null) return preferredSize;
		if( image != null) return new Dimension( image.getWidth( this),
						image.getHeight( this));
		return new Dimension( 10, 10);
	}
	/**
	 * Minimum size is tied to the preferred size, so layouts will not shrink the viewer below it.
	 */
	public Dimension minimumSize() { return preferredSize(); }

	public void setPreferredSize( Dimension preferredSize) {
		this.preferredSize = preferredSize;
	}
	
	public void setPreferredSize( int width, int height) {
		preferredSize = new Dimension( width, height);
	}
  public boolean imageUpdate( Image img, int flags, int x, int y, int w, int h)
	{
		int rate = -1;
		// A full frame or a complete image always triggers a redraw; partial data does so only
		// when incremental drawing is on, with the rate clamped at 0.
		if( ( flags & (FRAMEBITS | ALLBITS)) != 0) rate = 0;
		else if (( flags & SOMEBITS) != 0 && isInc) 
		{
			try 
			{
				rate = incRate;
				if (rate < 0) rate = 0;
			} 
			catch (Exception e) 
			{
				rate = 100;
			}
		}
		
		// Only the sign of rate matters here: any value of 0 or more repaints right away through
		// paint(getGraphics()), which ignores a null Graphics.
		if( rate >= 0) if( image != null) paint( getGraphics());
		// Returning true asks for more updates; false once the image is complete or loading was
		// aborted.
		return (flags & ( ALLBITS | ABORT)) == 0;
	}
}
