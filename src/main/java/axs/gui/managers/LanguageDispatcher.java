/*
 * Keeps the set of language listeners and notifies them of a new locale. register and unregister
 * go through the list's add and remove, and fireLanguageChanged calls each listener on the array
 * the list returns at that moment.
 */
package axs.gui.managers;

import axs.gui.interfaces.ILanguageDispatcher;
import axs.gui.interfaces.LanguageListener;
import axs.gui.util.GuiLogger;
import axs.util.collection.ListArray;

import java.util.Locale;

public class LanguageDispatcher implements ILanguageDispatcher
{
    private final ListArray listeners;
    
    public LanguageDispatcher()
    {
        this.listeners = new ListArray();
    }
    
    @Override
	public void register(LanguageListener listener) 
    {
        addLanguageListener(listener);
	}
	
    @Override
	public void unregister(LanguageListener listener) 
	{
        removeLanguageListener(listener);
	}
    
    private void addLanguageListener(LanguageListener listener) 
    {
        if (this.listeners.add(listener))
        {
            // Logged only when add reports that the listener was actually added.
            GuiLogger.debug(LanguageDispatcher.class, "add language listener: " + listener.getClass().getName()); 
        }
    }

    private void removeLanguageListener(LanguageListener listener) 
    {
        if (this.listeners.remove(listener))
        {
            GuiLogger.debug(LanguageDispatcher.class, "remove language listener: " + listener.getClass().getName());
        }
    }
	
    public void fireLanguageChanged(Locale locale) 
    {
        // Listeners are called in array order with no exception handling, so one that throws stops
        // the rest from being notified.
        GuiLogger.debug(LanguageDispatcher.class, "fire language changed");

        Object[] value = listeners.array();
        for (int i = 0; i < value.length; i++) 
        {
            ((LanguageListener) value[i]).languageXatlasChanged(locale);
        }
    }
}
