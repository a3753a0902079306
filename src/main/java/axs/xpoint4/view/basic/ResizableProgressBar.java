package axs.xpoint4.view.basic;

import axs.xpoint4.resources.DisplayMetrics;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.awt.AlphaComposite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import javax.swing.SwingUtilities;

/**
 * A simple graphical progress, which optionally provides 'indeterminate' mode.
 * 
 */
public class ResizableProgressBar extends BackgroundComponent implements
		ProgressComponent {

	private static final long serialVersionUID = 1L;

	/* immutable data, initialized in constructor */
	private final DisplayMetrics metrics;

	/* dynamic */
	private int percentileProgress;
	private boolean cachedVisible;
	private boolean indeterminate;

	/* dynamic, initialized on-demand */
	private Dimension lastInnerSize;
	private Flow flow;

	/**
	 * Creates new progress bar.
	 * 
	 * @param metrics
	 *            the display metrics
	 */
	public ResizableProgressBar(DisplayMetrics metrics) {
		// Metrics are required to choose the bar direction by physical size in millimetres.
		this.metrics = Preconditions.checkNotNull(metrics);

		// Starts indeterminate exactly when initially hidden, so a hidden bar stays hidden until
		// setIndeterminate(false) and setVisible(true).
		cachedVisible = super.isVisible();
		indeterminate = !cachedVisible;
	}

	/**
	 * Returns the progress, i.e., a number between 0 and 100
	 */
	public int getPercentileProgress() {
		return percentileProgress;
	}

	/**
	 * Sets the progress, a number between 0 and 100; will be clipped
	 * otherwise.
	 */
	@Override
	public void setPercentileProgress(int percentileProgress) {

		// Values outside 0 to 100 are clipped, so -5 is stored as 0 and 150 as 100.
		if (percentileProgress < 0) {
			percentileProgress = 0;

		} else if (percentileProgress > 100) {
			percentileProgress = 100;
		}

		if (this.percentileProgress != percentileProgress) {
			int old = this.percentileProgress;
			this.percentileProgress = percentileProgress;

			repaint();

			firePropertyChange("percentileProgress", old, percentileProgress);
		}
	}

	/**
	 * Absolute progress is not supported by this progress bar; the value is
	 * ignored.
	 */
	@Override
	public void setAbsoluteProgress(int progress) {
	}

	/**
	 * Sets non-determinate progress. It makes sense to call
	 * setVisible(setVisible) before calling this method, since this method will
	 * set the visibility of this progress bar, unlike setVisible it will not
	 * keep a cached version for later restore.
	 */
	@Override
	public void setIndeterminate(boolean indeterminate) {
		if (this.indeterminate != indeterminate) {
			boolean old = this.indeterminate;
			this.indeterminate = indeterminate;

			// The component is really shown only if the cached visibility is true and the bar is
			// determinate.
			super.setVisible(cachedVisible && !this.indeterminate);

			repaint();

			firePropertyChange("indeterminate", old, indeterminate);
		}
	}

	/**
	 * The visibility mode is only valid for determinate progress. It has no
	 * effect when indeterminate progress is active.
	 */
	@Override
	public void setVisible(boolean aFlag) {
		cachedVisible = aFlag;

		super.setVisible(cachedVisible && !indeterminate);
	}

	/**
	 * Paints this component.
	 * 
	 * To repaint this component, call {@link #repaint}.
	 */
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);

		Rectangle innerArea = SwingUtilities.calculateInnerArea(this, null);

		if (innerArea.width > 0 && innerArea.height > 0) {

			// Direction is recomputed only when the inner size changes; the progress value does
			// not affect it.
			if (flow == null || !Objects.equal(innerArea.getSize(), lastInnerSize)) {

				double horizontalSize = metrics.horizontal().toMillimeters(
						innerArea.width);

				double verticalSize = metrics.vertical().toMillimeters(
						innerArea.height);

				// Compares physical sizes, not pixels, so differing horizontal and vertical
				// resolutions are accounted for; equal sizes give HORIZONTAL.
				flow = verticalSize > horizontalSize ? //
						Flow.VERTICAL
						: Flow.HORIZONTAL;

				lastInnerSize = innerArea.getSize();
			}

			Graphics2D g2d = (Graphics2D) g.create();
			g2d.clip(innerArea);

			g2d.setColor(getForeground());
			g2d.setComposite(AlphaComposite.SrcOver);

			g2d.fill(flow.computeBarShape(innerArea, percentileProgress));

			g2d.dispose();
		}
	}

	private enum Flow {

		HORIZONTAL {
			@Override
			public Shape computeBarShape(Rectangle innerArea, int percentile) {
				// Example: width 200 at 37 percent gives a bar 74 wide, anchored at the left.
				double width = innerArea.getWidth() * percentile / 100;

				return new Rectangle2D.Double(innerArea.getX(), innerArea.getY(),
						width, innerArea.getHeight());
			}
		},

		VERTICAL {

			@Override
			public Shape computeBarShape(Rectangle innerArea, int percentile) {
				// The vertical bar grows upward from the bottom: height 100 at 25 percent gives a
				// bar from y + 75 to the bottom.
				double height = innerArea.getHeight() * percentile / 100;

				return new Rectangle2D.Double(innerArea.getX(), innerArea.getY()
						+ (innerArea.getHeight() - height), innerArea.getWidth(), height);
			}
		};

		public abstract Shape computeBarShape(Rectangle innerArea, int percentile);
	}
}
