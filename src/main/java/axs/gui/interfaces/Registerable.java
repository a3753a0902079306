/*
 * Objects that register and later unregister themselves, with no argument naming the target.
 */
package axs.gui.interfaces;

public interface Registerable
{
	public void register();
	
	public void unregister();
}
