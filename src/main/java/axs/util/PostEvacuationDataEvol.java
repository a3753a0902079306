package axs.util;

import java.io.Serializable;

/**
 * One line of a post-evacuation report (the people counted at a muster point after an
 * evacuation), as the central server gives it out.
 */
public class PostEvacuationDataEvol implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String line;

	public PostEvacuationDataEvol(String line) {
		// The line is kept as given, null included; toString returns it unchanged.
		this.line = line;
	}

	public String toString() {
		return line;
	}
}
