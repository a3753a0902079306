/*
 * Shows each image named on the command line in its own window. main loads every argument through
 * ImageLoading, using the loader returned by XiloSettings, wraps the result in this panel and
 * sizes the frame to the panel. The panel fixes its size from the image when it is built, then
 * paints that image stretched to its current bounds, or a magenta cross when no image was given.
 */
package axs.xpoint.lib.awt.pim;

import axs.util.properties.XiloSettings;
import axs.utilities.JdkAwtUtil;
import axs.xpoint.lib.awt.images.ImageLoading;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * A simple panel that visualizes an image.
 */
public class PimVisualizer extends JPanel {

	private static final long	serialVersionUID	= 588410858188347016L;
	
	/** Image to display */
	private Image image							= null;

	/**
	 * Construct a visualizer.
	 * @param image Image to visualize.
	 */
	public PimVisualizer(Image image) {
		this.image = image;

		// A null image gets a fixed 100 by 100 size, which matches the cross drawn in
		// paintComponent.
		if (image == null) {
			setSize(100, 100);
		} else {
			// If the image has not finished loading, getWidth and getHeight report -1, so the
			// panel size is only right for an image that is already loaded.
			setSize(image.getWidth(this), image.getHeight(this));
		}
	}

	/**
	 * @see javax.swing.JComponent#paintComponent(Graphics)
	 */
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (image == null) {
			g.setColor(JdkAwtUtil.MAGENTA);
			g.drawLine(0, 0, 100, 100);
			g.drawLine(100, 0, 0, 100);
		} else {
			// Passing getWidth and getHeight stretches the image to whatever size the frame gives
			// the panel, rather than drawing it at its natural size.
			g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
		}
	}

	/**
	 * Launch the visualizer.
	 * @param args Image files to visualize.
	 */
	public static void main(String[] args) {
		JFrame frame = null;
		JPanel panel = null;

		for (int i = 0; i < args.length; i++) {
			frame =
				new JFrame("Pim visualization - " + args[i]);

			panel =
				new PimVisualizer(
					ImageLoading.getImageStrategy(
						args[i],
						XiloSettings.getXpointImageLoader(), null));

			frame.getContentPane().add(
				panel);

			frame.setSize(panel.getSize());

			frame.show();

			// With EXIT_ON_CLOSE, closing any one of the windows ends the program for all of them.
			frame.setDefaultCloseOperation(
				JFrame.EXIT_ON_CLOSE);
		}
	}
}
