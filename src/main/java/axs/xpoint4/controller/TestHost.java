/*
 * Simulates the device screen in an ordinary window on a PC. The pixel size comes from system
 * properties and defaults to 480 by 800, while the millimetre size and rotation come from settings
 * as on the device. Closing the window disposes it and calls the controller's shutdownFM.
 */
package axs.xpoint4.controller;

import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.control.XpointSettings;
import axs.xpoint4.resources.DisplayMetrics;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * Hosts content in a simulated display, useful for testing on a PC.
 */
public final class TestHost extends ContentHost
{
	public TestHost(final XpointController controller)
	{
		super(controller);
	}

	@Override
	protected DisplayMetrics newMetrics()
	{
		final XpointSettings settings = this.controller.getXpointSettings();
		final double mmDisplayWidth = settings.getMmDisplayWidth();
		final double mmDisplayHeight = settings.getMmDisplayHeight();
		final boolean rotated = settings.getDisplayRotation() == 270;
		// For example, -Daxs.xpoint.test.width=600 with no height gives 600x800; an unset or
		// unparsable property falls back to its default.
		final Dimension size = new Dimension(Integer.getInteger("axs.xpoint.test.width", 480),
		                                     Integer.getInteger("axs.xpoint.test.height", 800));

		return DisplayMetrics.createMetrics(size, mmDisplayWidth, mmDisplayHeight, rotated);
	}

	@Override
	protected JFrame getFrame(final Container content)
	{
		final JFrame frame = new JFrame();
		frame.setContentPane(content);
		// Closing the window does nothing by default, so the listener below alone decides what
		// closing does.
		frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowClosing(final WindowEvent e)
			{
				frame.dispose();
				TestHost.this.controller.shutdownFM();
			}
		});
		return frame;
	}

	@Override
	protected void hideFrame(final JFrame frame)
	{
		frame.setVisible(false);
		frame.dispose();
	}
}
