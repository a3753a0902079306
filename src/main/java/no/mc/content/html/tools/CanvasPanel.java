/*
 * Shows a PrintCanvas rendering through an off-screen image: doPaint has the canvas draw into the
 * image's graphics, and paintComponent draws that image stretched by the current scale. init,
 * called by the constructor, allocates the image from the given frame and keeps it while the size
 * stays the same; destroy frees both the image and its graphics.
 */
package no.mc.content.html.tools;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

class CanvasPanel extends JPanel
	{
	private Image offImage;
	private Graphics offGraphics;
	private PrintCanvas canvas;

	HTMLTool_Print parent;

	private boolean doThePaint;

	private float scale = 1.0f;

	private int width, height;

	CanvasPanel(HTMLTool_Print p, Frame f, int w, int h, PrintCanvas c, float s)
		{
		setDoubleBuffered(false);
		init(f, w, h, c);
		parent = p;
		scale = s;
		}
	
	void init(Frame f, int w, int h, PrintCanvas c)
		{
		if (offImage == null || offImage.getWidth(null) != w || offImage.getHeight(null) != h)
			{
			destroy();
			offImage = f.createImage(w, h);
			if (offGraphics != null) offGraphics.dispose();
			offGraphics = offImage.getGraphics();
			}
		canvas = c; width = w; height = h;
		}

	void setScale(float f)
		{
		if (scale != f)
			{
			scale = f;
			// Invalidating and then validating the parent makes the enclosing layout re-read
			// getPreferredSize, which depends on scale.
			invalidate();
			getParent().validate();
			repaint();
			}
		}

	void doPaint()
		{
		canvas.paint(offGraphics);
		repaint();
		}

	void reset()
		{
		canvas = null;
		}
	
	void destroy()
		{
		if (offImage != null) { offImage.flush(); offImage = null; }
		if (offGraphics != null) { offGraphics.dispose(); offGraphics = null; }
		}
	
	public Dimension getPreferredSize()
		{
		return getMinimumSize();
		}
	
	public Dimension getMinimumSize()
		{
		// Sizes are truncated toward zero: a width of 601 at scale 0.5 gives 300.
		return new Dimension((int)(width*scale), (int)(height*scale));
		}
	
	public void paintComponent(Graphics g)
		{
		g.drawImage(offImage, 0, 0, (int)(width*scale), (int)(height*scale), null);	// has no observer, cause image in memory
		}
	}
