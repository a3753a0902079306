/*
 * Paints a thumbnail of the file selected in a file chooser. It listens to the chooser's property
 * changes. A new selection stores the file, and a directory change clears it. The thumbnail is
 * dropped on each change and rebuilt at once if the component is showing, or otherwise at the next
 * paint.
 */
package axs.gui.util;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFileChooser;

public class ImagePreview extends JComponent implements PropertyChangeListener {

	private static final long serialVersionUID = 8037123425291802576L;
	ImageIcon thumbnail = null;
	File file = null;

	public ImagePreview(JFileChooser fc) {
		// Leaves room around thumbnails, which are capped at 90 pixels wide.
		setPreferredSize(new Dimension(100, 50));
		fc.addPropertyChangeListener(this);
	}

	public void loadImage() {
		if (file == null) {
			thumbnail = null;
			return;
		}

		ImageIcon tmpIcon = new ImageIcon(file.getPath());
		if (tmpIcon != null) {
			if (tmpIcon.getIconWidth() > 90) {
				// A height of -1 keeps the aspect ratio, so a 300x200 image becomes 90x60.
				thumbnail = new ImageIcon(tmpIcon.getImage().getScaledInstance(90, -1, Image.SCALE_DEFAULT));
			} else {
				thumbnail = tmpIcon;
			}
		}
	}

	@Override
	public void propertyChange(PropertyChangeEvent e) {
		boolean update = false;
		String prop = e.getPropertyName();

		// These names match JFileChooser's directory-changed and selected-file-changed properties.
		if ("directoryChanged".equals(prop)) {
			file = null;
			update = true;
		} else if ("SelectedFileChangedProperty".equals(prop)) {
			file = (File) e.getNewValue();
			update = true;
		}

		if (update) {

			thumbnail = null;
			// When hidden, loading waits for paintComponent, which rebuilds any missing thumbnail.
			if (isShowing()) {
				loadImage();
				repaint();
			}
		}
	}

	@Override
	protected void paintComponent(Graphics g) {
		if (thumbnail == null) {
			loadImage();
		}
		if (thumbnail != null) {
			// Centers the thumbnail, then clamps it to the top edge and at least 5 pixels from the
			// left. For example, a 90-wide thumbnail in a 100-wide component starts at x = 5.
			int x = getWidth() / 2 - thumbnail.getIconWidth() / 2;
			int y = getHeight() / 2 - thumbnail.getIconHeight() / 2;

			if (y < 0) {
				y = 0;
			}

			if (x < 5) {
				x = 5;
			}
			thumbnail.paintIcon(this, g, x, y);
		}
	}
}
