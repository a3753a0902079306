/*
 * Panel that paints an image stretched over its whole area on top of its background colour, and
 * reports the image's own size as its preferred size. Subclasses set the image with
 * setBackgroundImage and call super.paintComponent to get it drawn.
 */
package axs.gui.layoutviewer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

public class LightPaintedPanel extends JPanel {
	private static final long serialVersionUID = 1404537029168503749L;

	private Image backgroundImage;

	private final Logger logger = Logger.getLogger(this.getClass());

	public LightPaintedPanel() {
		super();
		logger.debug("start LightPaintedPanel constructor");
		setBackground(Color.WHITE);
	}

	public void setBackgroundImage(ImageIcon background) {
		logger.debug("start setBackground");
		// Takes the icon's Image, so a null icon fails here; repaint then redraws the panel with
		// the new picture.
		this.backgroundImage = background.getImage();
		repaint();
	}

	/*
	 * Zeichnet das Hintergrundbild auf die gesamte Flaeche.
	 */
	public void paintComponent(Graphics g) {
		// The superclass fills the background colour first, so the image drawn next covers it;
		// with no image the colour alone shows.
		super.paintComponent(g);
		logger.debug("start paintComponent, g=" + g.toString());

		if (backgroundImage != null) {
			logger.debug("start paintComponent, background=" + backgroundImage.toString());
			// Scaling to getWidth and getHeight stretches the image to the panel's current size,
			// whatever its own proportions.
			g.drawImage(backgroundImage, 0, 0, getWidth(), getHeight(), this);
		}
	}


	@Override
	public Dimension getPreferredSize() {
		logger.debug("start getPreferredSize");
		if (backgroundImage == null) {
			return super.getPreferredSize();
		} else {
			return new Dimension(backgroundImage.getWidth(null), backgroundImage.getHeight(null));
		}
	}

	public String infoToString() {
		String ret = super.toString();

		if (backgroundImage != null) {
			// The result is the JPanel description followed by "|***|" and the image's
			// description.
			ret = ret + "|***|" + backgroundImage.toString();
		}

		return ret;
	}
}
