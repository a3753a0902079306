/*
 * The main application window: it exits the program when closed, applies dithering when the
 * settings ask for it, and hides the mouse pointer when the mouse is disabled. The pointer is
 * hidden by a custom cursor drawn from a fully transparent image.
 */
package axs.xpoint.j.comps;

import axs.util.properties.XiloSettings;
import axs.utilities.JdkAwtUtil;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

public class XpFrame extends JFrame {
	
	private static final long serialVersionUID = -7787275723232166295L;
	
	private final boolean MOUSE_ENABLED;
	
	public XpFrame() {
		// Read once here, so the cursor choice is fixed for the life of the frame.
		MOUSE_ENABLED = XiloSettings.isMouseEnabled();
		
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setTitle("Xpoint.");
		
		boolean fullScreen = false;
		fullScreenManagement(fullScreen);
		
		if (XiloSettings.isDithering()) {
			JdkAwtUtil.enableDithering(this, true);
		}
		
		if (!MOUSE_ENABLED) {
			hideCursor();
		}
	}
	
	private void fullScreenManagement(boolean fullScreen) {
		if (!fullScreen) {return;}
		GraphicsDevice device = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
		JdkAwtUtil.setFullScreenWindow(device, this);
	}
	
	private void hideCursor() {
		setCursor(getVoidCursor());
	}
	
	public static Cursor getVoidCursor() {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension size = toolkit.getBestCursorSize(1, 1);
		// A new ARGB image starts with every pixel transparent, so this cursor is invisible. Its
		// size is the toolkit's best size for a 1 by 1 request, and its hotspot sits at the
		// top-left corner.
		return toolkit.createCustomCursor(new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_ARGB), new Point(0,0), "NO_CURSOR");
	}
	
}
