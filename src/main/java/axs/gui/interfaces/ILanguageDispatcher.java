/*
 * Lets LanguageListener objects subscribe to and unsubscribe from locale change notifications.
 */
package axs.gui.interfaces;

public interface ILanguageDispatcher
{
	public void register(LanguageListener listener);
	
	public void unregister(LanguageListener listener);
}
