package axs.gui.interfaces;

/**
 * A component whose validity is cached and can be recomputed.
 */
public interface Validable 
{
	/**
	 * Clear validation map causing the component to recalculate valid/invalid state
	 */
	public void invalidate();
}
