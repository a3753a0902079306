/*
 * Server-side plugin failure; its only constructor takes both a message and the underlying cause.
 */
package axs.beans.plugin.server;

import axs.beans.plugin.PluginException;

public class PluginServerException extends PluginException
{
    private static final long serialVersionUID = 2502121001120442590L;

    
    public
    PluginServerException( String message, Exception e )
    {
        super( message, e );
    }
}
