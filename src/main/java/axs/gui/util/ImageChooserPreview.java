/*
 * Draws a small preview of the image chosen in a JFileChooser. Chooser property events record the
 * selected file, clear the thumbnail and mark it for loading. The next paint calls loadImage,
 * which starts a low-priority daemon thread to read and scale the image and then repaint. A newer
 * load interrupts the older one, and only the thread still held in loader may store its result, so
 * a stale load cannot replace the current thumbnail.
 */
package axs.gui.util;

import axs.util.StringUtils;
import axs.util.thread.ThreadUtils;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.imageio.stream.FileImageInputStream;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFileChooser;

public class ImageChooserPreview extends JComponent implements PropertyChangeListener {
	private static final long serialVersionUID = -3023257892391755177L;
	private static final boolean DEBUG = false;
	private static final int THUMBNAIL_SIZE = 120;
	private static final int WIDTH = 150;
	private static final int HEIGHT = 100;
	
	/**
	 * volatile because the background thread compares itself with this field while loadImage, on
	 * another thread, may replace it.
	 */
	private volatile Thread loader;
	private ImageIcon thumbnail;
	private File file;
	/**
	 * Set by propertyChange and cleared by paintComponent, so loading waits until the preview is
	 * actually painted.
	 */
	private boolean needsLoad;
	
	public ImageChooserPreview(JFileChooser chooser) {
		setPreferredSize(new Dimension(WIDTH, HEIGHT));
		chooser.addPropertyChangeListener(this);
	}
	
	/**
	 * Interrupts any running loader before starting a new one, and only the newest loader sets
	 * the thumbnail; with no file the preview is cleared.
	 */
	public synchronized void loadImage() {
		log("\n--- LOAD IMAGE ---");
		if (loader != null) {
			synchronized (loader) {
				log("INTERRUPT LOADER");
				loader.interrupt();
			}
			// Cleared at once, so the interrupted thread fails the identity check below even if it
			// finishes reading.
			loader = null;
		}
		if (file == null) {
			log("FILE IS NULL, RETURN");
			thumbnail = null;
			setToolTipText(null);
			return;
		}
		
		loader = ThreadUtils.newThread(new Runnable() {
			@Override
			public void run() {
				// Captures the file at thread start, because propertyChange may replace the field
				// while loading runs.
				File f = file;
				String tip = null;
				try {
					log("START LOADING");
					getGraphics().drawString("loading", getWidth() / 3, getHeight() / 2);
					setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					ImageIcon ico = internalLoad(f);
					// The tooltip shows the original size, for example [800x600], even when the
					// thumbnail is scaled down.
					tip = ico == null ? null : "[" + ico.getIconWidth() + "x" + ico.getIconHeight() + "]";
					// loader is assigned before start, so only the newest thread passes this
					// check; older threads discard their image.
					if (Thread.currentThread() == loader) {
						thumbnail = adjustSize(ico);
					}
				} catch (Throwable e) {
					GuiLogger.printEx(e);
				} finally {
					// Runs even after a failure, so the cursor is restored and the repaint shows
					// the new thumbnail or none.
					repaint();
					setToolTipText(tip);
					setCursor(Cursor.getDefaultCursor());
					f = null;
					log("FINISHED LOADING");
				}
			}
		});
		loader.setDaemon(true);
		ThreadUtils.setPriority(loader, Thread.MIN_PRIORITY);
		loader.start();
	}

	private ImageIcon internalLoad(File file) throws IOException {
		log(" INTERNAL LOAD STARTING");
		ImageIcon ico = null;
		// The extension match ignores case, so .GIF also takes the Toolkit path that keeps
		// animation.
		if (StringUtils.getFileExtension(file).equalsIgnoreCase("gif")) {
			// Use the standard Java methods to load animated gifs
			ico = new ImageIcon(Toolkit.getDefaultToolkit().createImage(file.getPath()));
		} else {
			FileImageInputStream stream = new FileImageInputStream(file);
			try {
				// ImageIO.read returns null when no reader handles the file, which gives a null
				// icon and no tooltip.
				BufferedImage image = ImageIO.read(stream);
				if (image != null) {
					ico = new ImageIcon(image);
					image.flush();
					image = null;
				}
			} finally {
				stream.close();
			}
		}
		log(" INTERNAL LOAD FINISHED");
		return ico;
	}

	private ImageIcon adjustSize(ImageIcon ico) {
		log(" ADJUST SIZE STARTING");
		// Only images wider than 120 pixels are scaled, and height -1 keeps the aspect ratio:
		// 800x600 becomes 120x90, while a tall, narrow image is left as it is.
		if ((ico != null) && (ico.getIconWidth() > THUMBNAIL_SIZE)) {
			ico.setImage(ico.getImage().getScaledInstance(THUMBNAIL_SIZE, -1, Image.SCALE_FAST));
		}
		log(" ADJUST SIZE FINISHED");
		return ico;
	}

	@Override
	public void propertyChange(PropertyChangeEvent e) {
		boolean update = false;
		String prop = e.getPropertyName();
		// If the directory changed, don't show an image.
		if (JFileChooser.DIRECTORY_CHANGED_PROPERTY.equals(prop)) {
			file = null;
			update = true;
			// If a file became selected, find out which one.
		} else if (JFileChooser.SELECTED_FILE_CHANGED_PROPERTY.equals(prop)) {
			file = (File) e.getNewValue();
			update = true;
		}
		// Update the preview accordingly.
		if (update) {
			// Clearing the thumbnail and setting needsLoad makes the next paint start a load; when
			// the preview is not showing, the load waits for its first paint.
			thumbnail = null;
			needsLoad = true;
			if (isShowing()) {
				repaint();
			}
		}
	}

	@Override
	public void paintComponent(Graphics g) {
		synchronized (g) {
			if (thumbnail == null && needsLoad) {
				// Reset before loading so repaints during the load do not start another one.
				needsLoad = false;
				loadImage();
			}
			if (thumbnail != null) {
				// Centres the thumbnail with x at least 5 and y at least 0: in a 150x100 preview,
				// a 120x90 image lands at x 15, y 5.
				int x = getWidth() / 2 - thumbnail.getIconWidth() / 2;
				int y = getHeight() / 2 - thumbnail.getIconHeight() / 2;
				if (y < 0) {
					y = 0;
				}
				if (x < 5) {
					x = 5;
				}
				g.drawImage(thumbnail.getImage(), x, y, thumbnail.getIconWidth(), thumbnail.getIconHeight(), this);
			}
		}
	}
	
	private void log(String msg) {
	}
}
