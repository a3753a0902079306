/*
 * Holds a run of consecutive empty lines so a configuration can be written back with the same
 * spacing.
 */
package axs.util.configuration;

/**
 * One or more empty lines.
 */
public class BlankLine extends Element {
	private static final long serialVersionUID = 1L;

	private final int lines;

	public BlankLine(int lines) {
		// A count of zero or below is kept as one line.
		this.lines = Math.max(1, lines);
	}

	public int getLines() {
		return lines;
	}

	public BlankLine copy() {
		return this;
	}
}
