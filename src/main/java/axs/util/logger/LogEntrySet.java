package axs.util.logger;

import java.util.ArrayList;

/**
 * Lines of a log (such as the last lines a device's protocol wrote), in order, as a remote call
 * returns them.
 */
public class LogEntrySet extends ArrayList<String> {
	/**
	 * Fixed so that both ends of a remote call agree on the class.
	 */
	private static final long serialVersionUID = 1L;
}
