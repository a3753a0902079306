/*
 * Draws an animated busy indicator: a row or column of small blocks in the foreground colour, one
 * of which is enlarged and moves one step on each tick of a repeating timer. The hierarchy
 * listener creates the timer when the component is shown and stops it when the component is
 * hidden. Actual visibility combines the requested visibility with the indeterminate flag, so the
 * bar appears only while progress is indeterminate. Block count and shapes are derived from the
 * inner area's size in millimetres and cached until that size changes; reported progress values
 * are ignored.
 */
package axs.xpoint4.view.basic;

import axs.xpoint4.controller.misc.TimerService;
import axs.xpoint4.controller.task.Task;
import axs.xpoint4.resources.DisplayMetrics;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.primitives.Ints;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import javax.swing.SwingUtilities;

public class ResizableBusyBar extends BackgroundComponent implements ProgressComponent {
	
	private static final long serialVersionUID = 1L;
	private final DisplayMetrics metrics;

	private boolean cachedVisible;
	private boolean indeterminate;
	private int currentBlock;
	private TimerService.Timer timer;
	private Dimension lastInnerSize;
	private Flow flow;
	private int blocks;
	private Shape bigBlock;
	private Shape smallBlock;

	public ResizableBusyBar(final DisplayMetrics metrics, final TimerService timerService) {
		this.metrics = Preconditions.checkNotNull(metrics);
		// for states management
		this.cachedVisible = super.isVisible();
		// A bar that starts visible also starts indeterminate, which keeps the visibility rule
		// consistent with the superclass state.
		this.indeterminate = this.cachedVisible;
		// for dynamics
		this.addHierarchyListener(new ShowingListener() {
			@Override
			protected void shown(final Component component) {
				// Any previous timer is stopped first, so repeated show events never leave two
				// timers advancing the same block.
				if (ResizableBusyBar.this.timer != null) {
					ResizableBusyBar.this.timer.stopAsync();
					ResizableBusyBar.this.timer = null;
				}
				ResizableBusyBar.this.timer = timerService.newRepeatingTimer(1_000);
				ResizableBusyBar.this.timer.addTask(
				new Task("progress bar update") {
					@Override
					public void run() {
						// Wrapping to -1 gives one tick where no block matches the loop index and
						// all blocks are drawn small; with 4 blocks the big block goes 1, 2, 3,
						// none, 0, 1 and so on.
						if (++ResizableBusyBar.this.currentBlock >= ResizableBusyBar.this.blocks) {
							ResizableBusyBar.this.currentBlock = -1;
						}
						ResizableBusyBar.this.repaint();
					}
				});
				ResizableBusyBar.this.timer.startAsync();
			}
			@Override
			protected void hidden(final Component component) {
				if (ResizableBusyBar.this.timer != null) {
					ResizableBusyBar.this.timer.stopAsync();
					ResizableBusyBar.this.timer = null;
				}
			}
		});
	}

	// ================================================================================================================
	// PROGRESS COMPONENT
	// ================================================================================================================

	@Override
	public void setPercentileProgress(final int percentage) {
		// does nothing
	}

	@Override
	public void setAbsoluteProgress(final int count) {
		// does nothing
	}

	@Override
	public void setIndeterminate(final boolean value) {
		// the bar is only visible while both requested visible and indeterminate
		if (this.indeterminate != value) {
			final boolean oldValue = this.indeterminate;
			this.indeterminate = value;
			// The superclass is made visible only when both the requested visibility and the
			// indeterminate flag hold; revalidate and repaint follow because the bar may have
			// appeared or vanished.
			super.setVisible(this.cachedVisible && this.indeterminate);
			revalidate();
			repaint();
			firePropertyChange("indeterminate", oldValue, value);
		}
	}

	@Override
	public void setVisible(final boolean value) {
		// The request is remembered, so a bar hidden for being determinate reappears once
		// setIndeterminate(true) arrives.
		this.cachedVisible = value;
		super.setVisible(this.cachedVisible && this.indeterminate);
	}
	
	// ================================================================================================================
	// DRAW COMPONENT
	// ================================================================================================================

	@Override
	protected void paintComponent(final Graphics g) {
		super.paintComponent(g);
		final Rectangle r = SwingUtilities.calculateInnerArea(this, null);
		// Insets are excluded; with no inner area nothing is drawn and the cached layout is kept.
		if (r.width <= 0 || r.height <= 0) return;
		final Graphics2D g2 = (Graphics2D) g.create();
		// test if we need to recompute
		if ((this.flow == null || this.bigBlock == null || this.smallBlock == null) || !Objects.equal(r.getSize(), this.lastInnerSize)) {
			final double widthInMM = this.metrics.horizontal().toMillimeters(r.width);
			final double heightInMM = this.metrics.vertical().toMillimeters(r.height);
			// Blocks run top to bottom only when the height in millimetres exceeds the width; a
			// square area runs left to right.
			this.flow = heightInMM > widthInMM ? Flow.VERTICAL : Flow.HORIZONTAL;
			this.blocks = this.flow.computeBlocks(widthInMM, heightInMM);
			this.bigBlock = this.flow.computeBigBlock(r.getWidth(), r.getHeight(), this.blocks);
			this.smallBlock = this.flow.computeSmallBlock(r.getWidth(), r.getHeight(), this.blocks);
			this.lastInnerSize = r.getSize();
		}
		g2.translate(r.getX(), r.getY());
		g2.setColor(getForeground());
		g2.setComposite(AlphaComposite.SrcOver);
		for (int i = 0; i < this.blocks; ++i) {
			g2.fill(i == this.currentBlock ? this.bigBlock : this.smallBlock);
			// Each iteration shifts the origin by one cell along the flow, so the same two shapes
			// serve every cell.
			g2.translate(this.flow.deltaWidth(r.getWidth(), this.blocks), this.flow.deltaHeight(r.getHeight(), this.blocks));
		}
		g2.dispose();
	}
	
	/**
	 * base picks the side along the flow and thickness the side across it; the split and delta
	 * methods divide only the flow axis into equal cells.
	 */
	private static enum Flow {
		HORIZONTAL {
			@Override protected double base(final double baseLength, final double thickness) { return baseLength; }
			@Override protected double thickness(final double baseLength, final double thickness) { return thickness; }
			@Override protected double splitWidth(final double shapeWidth,  final int blocks) { return shapeWidth/blocks; }
			@Override protected double splitHeight(final double shapeHeight,  final int blocks) { return shapeHeight; }
			@Override public double deltaWidth(final double shapeWidth,  final int blocks) { return shapeWidth/blocks; }
			@Override public double deltaHeight(final double shapeHeight,  final int blocks) { return 0; }
		},
		VERTICAL {
			@Override protected double base(final double baseLength, final double thickness) { return thickness; }
			@Override protected double thickness(final double baseLength, final double thickness) { return baseLength; }
			@Override protected double splitWidth(final double shapeWidth,  final int blocks) { return shapeWidth; }
			@Override protected double splitHeight(final double shapeHeight,  final int blocks) { return shapeHeight/blocks; }
			@Override public double deltaWidth(final double shapeWidth,  final int blocks) { return 0; }
			@Override public double deltaHeight(final double shapeHeight,  final int blocks) { return shapeHeight/blocks; }
		};
		
		protected abstract double base(double baseLength, double thickness);
		protected abstract double thickness(double baseLength, double thickness);
		protected abstract double splitWidth(double shapeWidth, int blocks);
		protected abstract double splitHeight(double shapeHeight, int blocks);
		public abstract  double deltaWidth(double shapeWidth, int blocks);
		public abstract  double deltaHeight(double shapeHeight, int blocks);
		
		public int computeBlocks(final double widthInMM, final double heightInMM) {
			// Blocks are roughly square: the long side is divided by the short one and floored, so
			// 60 mm by 5 mm gives 12, and the saturated cast clamps an extreme ratio. Because the
			// longer side is the dividend, positive lengths give at least one block.
			return Ints.saturatedCast((long)Math.floor(this.base(widthInMM, heightInMM)/this.thickness(widthInMM, heightInMM)));
		}
		
		public Shape computeBigBlock(final double shapeWidth, final double shapeHeight, final int blocks) {
			return this.computeBlock(shapeWidth, shapeHeight, blocks, 0.75);
		}
		
		public Shape computeSmallBlock(final double shapeWidth, final double shapeHeight, final int blocks) {
			return this.computeBlock(shapeWidth, shapeHeight, blocks, 0.25);
		}
		
		private Shape computeBlock(final double shapeWidth, final double shapeHeight, final int blocks, final double scale) {
			final double blockWidth = this.splitWidth(shapeWidth, blocks);
			final double blockHeight = this.splitHeight(shapeHeight, blocks);
			final double margin = (1D-scale)/2D;
			// The shape is centred in its cell with a margin of (1-scale)/2 on each side: a 25 by
			// 20 pixel cell gives a big block of 18.75 by 15 at offset 3.125, 2.5.
			return new Rectangle2D.Double(blockWidth*margin, blockHeight*margin, blockWidth*scale, blockHeight*scale);
		}

	}
}
