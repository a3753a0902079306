/*
 * Adds a no-gate boolean query on top of the display list getter.
 */
package axs.interfaces.local.support;

public interface LayoutHolder extends LayoutHaver{
	boolean isNoGate();
}
