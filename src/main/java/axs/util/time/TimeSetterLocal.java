package axs.util.time;

/**
 * Sets the clock of this machine.
 */
public interface TimeSetterLocal {
	/**
	 * @return true when the time was applied
	 */
	public boolean setTimeLocal(long time);
}
