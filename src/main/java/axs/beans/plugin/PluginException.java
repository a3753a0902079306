/*
 * Checked exception for plugin failures, carrying a message, a wrapped cause, or both.
 */
package axs.beans.plugin;

public class PluginException extends Exception
{
    private static final long serialVersionUID = -5341797761884988875L;

    public
    PluginException( String message )
    {
        super( message );
    }


    public 
    PluginException( Exception exception )
    {
        // Throwable sets the message to the cause's toString here.
        super( exception );
    }


    public
    PluginException( String message, Exception exception )
    {
        super( message, exception );
    }
}
