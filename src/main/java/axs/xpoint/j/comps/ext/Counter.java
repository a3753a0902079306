package axs.xpoint.j.comps.ext;

/**
 * Switches a counting mechanism on and off and resets it to its start.
 */
public interface Counter
{
	/**
	 * Activates the counting mechanism.
	 */
	public abstract void activateCounter();

	/**
	 * Disables the counting machine if it is active.
	 */
	public abstract void disactivateCounter();

	/**
	 * Resets the counter to its initial start condition.
	 */
	public abstract void resetCounter();

}
