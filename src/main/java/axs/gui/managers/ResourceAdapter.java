/*
 * Exposes ResourceManager's lookups as a ResourceBundle singleton, so code that expects a bundle
 * gets the same strings.
 */
package axs.gui.managers;

import axs.gui.util.GuiProperties;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

public class ResourceAdapter extends ResourceBundle
{
    private static final ResourceAdapter instance = new ResourceAdapter();
    
    public static ResourceAdapter instance()
    {
        return instance; 
    } 
    
    private ResourceAdapter()
    {
    }
        
    @Override
    public Enumeration<String> getKeys()
    {
        // No keys are listed, so key enumeration and keySet are empty even though lookups succeed.
        return Collections.enumeration(Collections.<String> emptySet());
    }

    @Override
    protected Object handleGetObject(String key)
    {
        return ResourceManager.getString(key);
    }

    @Override
    public Locale getLocale()
    {
        // Reports the GUI's current locale at the time of each call.
        return GuiProperties.getCurrentLocale();
    }
}
