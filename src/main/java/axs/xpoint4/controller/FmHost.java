/*
 * Shows content full-screen on the device. Its metrics pair the toolkit's screen size with the
 * millimetre size and rotation from settings, and its frames are undecorated, unresizable, placed
 * at the origin and closed only through hideFrame.
 */
package axs.xpoint4.controller;

import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.control.XpointSettings;
import axs.xpoint4.resources.DisplayMetrics;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * Drives a display of the device's size.
 */
public final class FmHost extends ContentHost
{
	public FmHost(final XpointController controller)
	{
		super(controller);
	}

	@Override
	protected DisplayMetrics newMetrics()
	{
		final Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
		final XpointSettings settings = this.controller.getXpointSettings();
		// The rotation flag is true only for exactly 270; 0, 90 or 180 all pass false.
		return DisplayMetrics.createMetrics(size,
		                                    settings.getMmDisplayWidth(),
		                                    settings.getMmDisplayHeight(),
		                                    settings.getDisplayRotation() == 270);
	}

	@Override
	protected JFrame getFrame(final Container content)
	{
		final JFrame frame = new JFrame();
		frame.setContentPane(content);
		frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

		frame.setLocation(0, 0);
		frame.setResizable(false);
		frame.setUndecorated(true);
		if (!this.controller.getXpointSettings().isShowMousePointer())
		{
			// A new ARGB image starts fully transparent, so this 16x16 cursor is invisible when
			// settings hide the pointer.
			final Image cursorImage = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
			final Cursor blankCursor = Toolkit.getDefaultToolkit().createCustomCursor(cursorImage, new Point(0, 0), "blank cursor");
			frame.setCursor(blankCursor);
		}
		return frame;
	}

	@Override
	protected void hideFrame(final JFrame frame)
	{
		frame.setVisible(false);
		// Disposing releases the native window; show always builds a new frame, so this one is
		// never reused.
		frame.dispose();
	}
}
