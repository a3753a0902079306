package axs.util.logger;

import java.util.ArrayDeque;

/**
 * A logger that keeps its last lines in memory; {@link #toArray()} gives them, oldest first.
 */
public class QueueLogger extends StandardLogger {

	private final int length;
	private final ArrayDeque<String> lines = new ArrayDeque<String>();

	public QueueLogger(int length) {
		// At least one line is kept; a length of 0 or less keeps one.
		this.length = Math.max(1, length);
	}

	protected synchronized void printStrategy(int level, String message) {
		// The oldest line goes before the new one is added, so the queue never holds more than
		// length lines.
		if (lines.size() >= length) lines.removeFirst();
		lines.addLast(message);
	}

	public synchronized String[] toArray() {
		return lines.toArray(new String[lines.size()]);
	}

	protected String info() {
		return "[" + length + "]";
	}
}
