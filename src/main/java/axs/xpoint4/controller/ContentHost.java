/*
 * Keeps at most one frame on screen and leaves it to subclasses to build frames, tear them down
 * and measure the display. show first hides any current frame, then sizes the new frame from the
 * cached metrics before packing and showing it. The metrics are computed lazily, and hide clears
 * both the frame and the metrics, so the next show measures the display again.
 */
package axs.xpoint4.controller;

import axs.xpoint.common.control.XpointController;
import axs.xpoint4.resources.DisplayMetrics;

import com.google.common.base.Preconditions;

import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JFrame;

/**
 * An object capable of rendering {@linkplain Container}s to a display.
 * <p/>
 * A {@linkplain ContentHost} supports one frame at a time.
 */
public abstract class ContentHost
{
	protected final XpointController controller;
	/**
	 * Null until getMetrics fills it, and null again after hide.
	 */
	private DisplayMetrics metrics;
	private JFrame frame;

	protected ContentHost(final XpointController controller)
	{
		this.controller = Preconditions.checkNotNull(controller);
	}

	/**
	 * Get metrics for current display.
	 */
	public final DisplayMetrics getMetrics()
	{
		if (this.metrics == null)
			this.metrics = newMetrics();
		return this.metrics;
	}

	/**
	 * Show the specified content.
	 */
	public final void show(final Container content)
	{
		if (this.frame != null)
			this.hide();

		this.frame = this.getFrame(content);

		final Dimension size = this.getSize();
		// Setting the minimum and preferred sizes on the content pane makes pack keep the display
		// size instead of shrinking to fit the content.
		this.frame.getContentPane().setMinimumSize(size);
		this.frame.getContentPane().setPreferredSize(size);
		this.frame.setSize(size);
		this.frame.pack();
		this.frame.setVisible(true);
	}

	/**
	 * Hide the current content.
	 */
	public final void hide()
	{
		if (this.frame != null)
		{
			this.hideFrame(this.frame);
			this.frame = null;
			this.metrics = null;
		}
	}

	protected abstract DisplayMetrics newMetrics();

	/**
	 * Called on every show, so each show gets a new frame.
	 */
	protected abstract JFrame getFrame(Container content);

	protected abstract void hideFrame(JFrame frame);

	protected Dimension getSize()
	{
		return new Dimension(this.getMetrics().horizontal().getPixelLength(),
		                     this.getMetrics().vertical().getPixelLength());
	}

	public String getHtmlCharset()
	{
		return this.controller.getXpointSettings().getHtmlCharset();
	}
}
