/*
 * Pairs a reflected Method with its display text and orders items by that text with
 * String.compareTo, so sorting a list gives text order; a null translation on either item makes
 * compareTo throw.
 */
package axs.gui.util;

import java.lang.reflect.Method;

public class MethodItem implements Comparable<MethodItem>
{
    private Method command;
    private String translation;
    
    public MethodItem(Method command, String translation)
    {
        this.command = command;
        this.translation = translation;
    }
    
    public Method getCommand()
    {
        return command;
    }
    
    public String getTranslation()
    {
        return translation;
    }
    
    @Override
    public int compareTo(MethodItem other)
    {
        return getTranslation().compareTo(other.getTranslation());
    }
    
}
