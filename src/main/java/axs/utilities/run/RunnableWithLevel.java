package axs.utilities.run;

import axs.interfaces.local.support.Level;

/**
 * A runnable queued with the nesting level it must lower when it has run.
 */
public interface RunnableWithLevel extends Runnable {
	/**
	 * Set before the runnable runs; it is lowered once after the run.
	 */
	void setLevel(Level level);
}
