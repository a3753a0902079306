package axs.xpoint.lib.awt.pim;

import axs.util.image.ImageUtils;
import axs.util.logger.Logger;
import axs.xpoint.j.comps.ImageDesignXpPanel;
import axs.xpoint.lib.awt.PIM;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

/**
 * Launches an image application.
 */
public class PimFrame extends JFrame implements MouseListener {

	private static final long				serialVersionUID	= -7287276636516828788L;

	/** File to which the image is written */
	private String							destFileName	= null;

	/** The image panel that displays the image */
	private ImageDesignXpPanel imagePanel		= null;

	/**
	 * Both file names are required. If either is null, the constructor throws before any panel is
	 * built or listener added.
	 */
	public PimFrame(String imageFileName, String pimFileName) throws Exception {
		super("Image application");

		setDefaultCloseOperation(EXIT_ON_CLOSE);

		if ((imageFileName != null) && (pimFileName != null)) {
			setImagePanel(new ImageDesignXpPanel(
					new BorderLayout(),
					imageFileName));

			getContentPane().add(getImagePanel(), BorderLayout.CENTER);

			destFileName = pimFileName;

			setSize(
					getImagePanel().getImage().getWidth(null),
					getImagePanel().getImage().getHeight(null));

			// Convert the image into a PIM image when the user clicks the mouse.
			addMouseListener(this);
		} else {
			throw new Exception("File name not specified.");
		}
	}

	/**
	 * Get the image panel that displays the image.
	 * @return Image panel.
	 */
	private ImageDesignXpPanel getImagePanel() {
		return imagePanel;
	}

	/**
	 * Set the image panel that displays the image.
	 * @param imagePanel New image panel.
	 */
	private void setImagePanel(ImageDesignXpPanel imagePanel) {
		this.imagePanel = imagePanel;
	}

	/**
	 * The user completed a click so write the image out to a file.
	 * @see MouseListener#mouseClicked(MouseEvent)
	 */
	public void mouseClicked(MouseEvent event) {
		// Removing the listener first means only the first click writes the file. Later clicks do
		// nothing, even if that write failed.
		removeMouseListener(this);

		try {
			BufferedImage bufferedImage =
					ImageUtils.createBufferedImage(
							getImagePanel().getImage());

			PIM.rasterizeAndSave(
					bufferedImage,
					destFileName,
					1,
					false);
		} catch (Throwable t) {
			Logger.printTrace(t);
		}
	}

	/**
	 * @see MouseListener#mouseEntered(MouseEvent)
	 */
	public void mouseEntered(MouseEvent event) {
	}

	/**
	 * @see MouseListener#mouseExited(MouseEvent)
	 */
	public void mouseExited(MouseEvent event) {
	}

	/**
	 * @see MouseListener#mousePressed(MouseEvent)
	 */
	public void mousePressed(MouseEvent event) {
	}

	/**
	 * @see MouseListener#mouseReleased(MouseEvent)
	 */
	public void mouseReleased(MouseEvent event) {
	}

	/**
	 * Launch the application.
	 * @param args Image file and PIM file to create.
	 */
	public static void main(String[] args) {
		// With fewer than two arguments, the program returns without showing anything.
		if (args.length < 2) {
			return;
		}

		// Any exception from the constructor is dropped, so a bad argument ends the program
		// silently.
		try {
			(new PimFrame(args[0], args[1])).show();
		} catch (Exception e) {
		}
	}
}
