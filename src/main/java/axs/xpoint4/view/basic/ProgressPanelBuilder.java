/*
 * Assembles progress panels. The builder collects a text style and two determinacy flags, then
 * build() creates a ProgressPanel whose single table cell stacks two bars: a progress bar with a
 * text label in its centre, and a busy bar. Colours, fonts, locale and display metrics come from
 * the XpointResources of the given XpointData, and the busy bar also takes that data's timer
 * service. The label classes at the bottom turn reported counts and percentages into
 * locale-formatted text, and each ignores the values its style does not show. Settings stay on the
 * builder between build() calls, so one builder can produce several panels configured the same
 * way.
 */
package axs.xpoint4.view.basic;

import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.DisplayMetrics;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.resources.XpointResources;

import com.google.common.base.Preconditions;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.BorderLayout;
import java.text.NumberFormat;
import java.util.Locale;

public class ProgressPanelBuilder {
	
	private final XpointData data;
	private final DisplayMetrics metrics;
	private final XpointResources resources;

	// ================================================================================================================
	//  PROGRESS STYLE
	// ================================================================================================================

	public ProgressPanelBuilder(final XpointData data) {
		// Fails fast with a NullPointerException on null data; resources and metrics are read once
		// here, so every panel built later shares them.
		this.data = Preconditions.checkNotNull(data, "null XpointData");
		this.resources = this.data.resources();
		this.metrics = this.resources.displayMetrics();
	}
	
	/**
	 * Use the bar showing only the percentile. This is the default.
	 * @return {@code this}
	 */
	public ProgressPanelBuilder percentileOnly() {
		this.progressStyle = BarTextStyle.PERCENT;
		return this;
	}
	
	/**
	 * Use the bar showing only the absolute progress counter.
	 * @return {@code this}
	 */
	public ProgressPanelBuilder countOnly() {
		this.progressStyle = BarTextStyle.COUNT;
		return this;
	}

	/**
	 * Use the bar showing both the absolute progress counter and the percentile.
	 * @return {@code this}
	 */
	public ProgressPanelBuilder countAndPercentile() {
		this.progressStyle = BarTextStyle.COMBINED;
		return this;
	}

	// ================================================================================================================
	//  PROGRESS DETERMINATION
	// ================================================================================================================

	/**
	 * The created progress panels should be indeterminate, i.e. have a 'busy' presentation.
	 * @return {@code this}
	 */
	public ProgressPanelBuilder indeterminate() {
		this.indeterminate = true;
		return this;
	}
	
	/**
	 * The created progress panels should be indeterminate, i.e. have a 'busy' presentation, and become determinate
	 * once progress is reported.
	 * @return {@code this}
	 */
	public ProgressPanelBuilder determinateOnProgress() {
		// Also forces indeterminate, so the panel starts busy; no builder method sets either flag
		// back to false.
		this.indeterminate = true;
		this.determinateOnProgress = true;
		return this;
	}

	// ================================================================================================================
	//  PROGRESS BUILD
	// ================================================================================================================

	public ProgressPanel build() {
		// Only determinateOnProgress reaches the panel's constructor; the indeterminate flag is
		// applied at the end through setIndeterminate.
		final ProgressPanel ret = new ProgressPanel(this.determinateOnProgress);
		ResourceUtils.setBackground(ret, this.resources.colors().backgroundCover());
		ret.addMouseListener(Mouse.nullMouseListener());
		ret.addMouseMotionListener(Mouse.nullMouseMotionListener());
		
		// One FILL row and one FILL column give a single cell, which the progress bar and the busy
		// bar below both occupy, each stretched to the panel's size.
		ret.setLayout(new TableLayout(new double[] {TableLayout.FILL}, new double[] {TableLayout.FILL}));
		// The label class follows the chosen BarTextStyle and is built with the resources' locale,
		// which fixes how its numbers are formatted.
		final ResizableTextLabel progressLabel = this.progressStyle.newLabel(this.resources.locale());
		progressLabel.setForeground(this.resources.colors().progressBarText());
		progressLabel.setFont(this.resources.getFont(XpointResources.XpointFont.SANS_SERIF_BOLD, 1));
		
		// the progress bar
		final ResizableProgressBar progressBar = new ResizableProgressBar(this.metrics);
		progressBar.setForeground(this.resources.colors().progressBarForeground());
		ResourceUtils.setBackground(progressBar, this.resources.colors().progressBarBackground());
		progressBar.setLayout(new BorderLayout());
		progressBar.add(progressLabel, BorderLayout.CENTER);
		ret.add(progressBar, new TableLayoutConstraints(0, 0));
		// the busy bar, sharing the same cell as the progress bar
		final ResizableBusyBar busyBar = new ResizableBusyBar(this.metrics, this.data.services().timers());
		busyBar.setForeground(this.resources.colors().progressBarForeground());
		ResourceUtils.setBackground(busyBar, this.resources.colors().progressBarBackground());
		ret.add(busyBar, new TableLayoutConstraints(0, 0));
		
		// Runs last, once both bars sharing the cell have been added; with the builder defaults
		// the flag is false.
		ret.setIndeterminate(this.indeterminate);

		return ret;
	}
	
	// ================================================================================================================
	//  BUILDER SETTINGS
	// ================================================================================================================

	private BarTextStyle progressStyle = BarTextStyle.PERCENT;
	/**
	 * Set to true by both indeterminate() and determinateOnProgress().
	 */
	private boolean indeterminate = false;
	private boolean determinateOnProgress = false;
	
	// ================================================================================================================
	//  PROGRESS BAR IMPLEMENTATIONS
	// ================================================================================================================

	private static enum BarTextStyle {
		/**
		 * Each constant is a factory for one label class, so build() can create the label without
		 * switching on the style.
		 */
		PERCENT {
			@Override
			public ResizableTextLabel newLabel(final Locale locale) {
				return new PercentileProgressBarLabel(locale);
			}
		},
		COUNT {
			@Override
			public ResizableTextLabel newLabel(final Locale locale) {
				return new CounterProgressBarLabel(locale);
			}
		},
		COMBINED {
			@Override
			public ResizableTextLabel newLabel(final Locale locale) {
				return new CombinedProgressBarLabel(locale);
			}
		};
		public abstract ResizableTextLabel newLabel(Locale locale);
	}

	private static class PercentileProgressBarLabel extends ResizableTextLabel implements ProgressComponent {
		private static final long serialVersionUID = 1L;
		private final Locale locale;
		public PercentileProgressBarLabel(final Locale locale) {
			this.locale = locale;
		}
		@Override
		public void setAbsoluteProgress(final int counter) { }
		@Override
		public void setPercentileProgress(final int percent) {
			// The whole-number percent is scaled to a fraction because the percent format
			// multiplies by 100: 42 becomes 0.42 and, in an English locale, the text 42%.
			setText(NumberFormat.getPercentInstance(this.locale).format(percent/100D));
		}
		/**
		 * None of the three labels reacts to determinacy changes; they only update their text.
		 */
		@Override
		public void setIndeterminate(final boolean indeterminate) { }
	}
	
	private static class CounterProgressBarLabel extends ResizableTextLabel implements ProgressComponent {
		private static final long serialVersionUID = 1L;
		private final Locale locale;
		public CounterProgressBarLabel(final Locale locale) {
			this.locale = locale;
		}
		@Override
		public void setAbsoluteProgress(final int counter) {
			// Uses the locale's integer format with its grouping, so 12345 shows as 12,345 in an
			// English locale; this label ignores percentages.
			setText(NumberFormat.getIntegerInstance(this.locale).format(counter));
		}
		@Override
		public void setPercentileProgress(final int percent) { }
		@Override
		public void setIndeterminate(final boolean indeterminate) { }
	}
	
	private static class CombinedProgressBarLabel extends ResizableTextLabel implements ProgressComponent {
		private static final long serialVersionUID = 1L;
		private final Locale locale;
		/**
		 * Both values are remembered because each setter rebuilds the full text from the two; they
		 * start at 0.
		 */
		private int percent;
		private int counter;
		public CombinedProgressBarLabel(final Locale locale) {
			this.locale = locale;
		}
		@Override
		public void setAbsoluteProgress(final int counter) {
			// The text is rebuilt only when the value changes, so a first report of 0, equal to
			// the starting field, leaves the text untouched.
			if (this.counter != counter) {
				this.counter = counter;
				// With counter 1200 and percent 40 in an English locale the text is 1,200 (40%);
				// setPercentileProgress builds the same format.
				setText(
					NumberFormat.getIntegerInstance(this.locale).format(this.counter)
					+ " ("
					+ NumberFormat.getPercentInstance(this.locale).format(this.percent/100D)
					+ ")"
				);
			}
		}
		@Override
		public void setPercentileProgress(final int percent) {
			if (this.percent != percent) {
				this.percent = percent;
				setText(
					NumberFormat.getIntegerInstance(this.locale).format(this.counter)
					+ " ("
					+ NumberFormat.getPercentInstance(this.locale).format(this.percent/100D)
					+ ")"
				);
			}
		}
		@Override
		public void setIndeterminate(final boolean indeterminate) { }
	}
	
	
}
