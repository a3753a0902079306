/*
 * Declares a pair of calls that add and remove the implementer as a listener.
 */
package axs.xpoint.j.comps;

public interface SelfRegister {

	public void registerAsListener();
	
	public void unregisterAsListener();
	
}
