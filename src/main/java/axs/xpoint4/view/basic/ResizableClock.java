package axs.xpoint4.view.basic;

import com.google.common.base.Preconditions;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.SwingUtilities;

/**
 * A label showing a point in time, formatted by its clock pattern and scaled to fit like any
 * resizable label. The clock of the presentation keeps it updated while it is showing.
 */
public class ResizableClock extends ResizableTextLabel implements DateComponent {

	private static final long serialVersionUID = 1L;

	private ClockPattern pattern;
	/**
	 * Shows the creation time until the first update.
	 */
	private long milliseconds = System.currentTimeMillis();

	public ResizableClock(ClockPattern pattern) {
		this.pattern = Preconditions.checkNotNull(pattern);
		setText(pattern.format(milliseconds));
	}

	public void setClockPattern(ClockPattern pattern) {
		this.pattern = Preconditions.checkNotNull(pattern);
		update();
	}

	public ClockPattern getClockPattern() {
		return pattern;
	}

	/**
	 * May be called from any thread; the text changes on the event thread.
	 */
	@Override
	public void setMilliseconds(long time) {
		milliseconds = time;
		// When called off the event thread, the update is queued. It reads the field when it runs,
		// so several quick calls show the latest time.
		if (SwingUtilities.isEventDispatchThread()) {
			update();
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					update();
				}
			});
		}
	}

	private void update() {
		setText(pattern.format(milliseconds));
	}

	/**
	 * How a clock writes a point in time. A pattern of several formats is a blinking one: each
	 * second shows the next format in turn, e.g. "HH:mm" and "HH mm" make the colon blink.
	 */
	public static final class ClockPattern {

		private final DateFormat[] formats;

		public ClockPattern(DateFormat... formats) {
			Preconditions.checkArgument(formats.length > 0, "No format");
			// A copy, so later changes to the caller's array do not reach the clock.
			this.formats = formats.clone();
		}

		public ClockPattern(Locale locale, String... patterns) {
			Preconditions.checkArgument(patterns.length > 0, "No pattern");
			formats = new DateFormat[patterns.length];
			for (int i = 0; i < patterns.length; i++) formats[i] = new SimpleDateFormat(patterns[i], locale);
		}

		public String format(long milliseconds) {
			// The format is chosen by whole seconds modulo the number of formats. E.g. with two
			// formats, the time 12:30:07 (odd second) shows the second one, and 12:30:08 the
			// first.
			final DateFormat format = formats[(int) ((milliseconds / 1000L) % formats.length)];
			// SimpleDateFormat is not thread-safe, and one pattern may be formatted from several
			// threads.
			synchronized (format) {
				return format.format(new Date(milliseconds));
			}
		}
	}
}
