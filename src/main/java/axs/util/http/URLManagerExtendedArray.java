/*
 * Dispatches each request to a chain of URL managers and counts request rates. processUrl counts
 * every request in total and each handled one in handled, and it logs whatever non-empty strings
 * RateCounter.inc returns. The actual dispatch happens in processUrlInternal, which tries the
 * registered managers in order.
 */
package axs.util.http;

import axs.interfaces.Debugger;
import axs.util.HttpServletResponseInterface;
import axs.util.IHttpServer;
import axs.util.RateCounter;
import axs.util.TextUtils;
import axs.util.URLManager;
import axs.util.URLManagerExtended;
import axs.util.webserver.URLManagerArray;

import java.io.OutputStream;

public class URLManagerExtendedArray extends URLManagerArray implements URLManagerExtended
{
    private final RateCounter total = new RateCounter(),
                              handled = new RateCounter();

    public URLManagerExtendedArray(Debugger debugger, IHttpServer server)
    {
        super(debugger, server);
    }

    public boolean processUrl(String url, HttpServletResponseInterface response) throws Throwable
    {
        // Counted before processing, so a request whose processing throws counts in total but not
        // in handled.
        String t = total.inc();

        boolean result = processUrlInternal(url, response);

        String h = result?handled.inc():null;

        boolean te = TextUtils.isEmpty(t);
        boolean he = TextUtils.isEmpty(h);

        // Nothing is logged when both counters return empty strings.
        if(te && he) return result;

        if(te)
        {
            debug("RATE: HANDLED="+h);
        }
        else
        if(he)
        {
            debug("RATE: TOTAL="+t);
        }
        else
        {
            debug("RATE: TOTAL="+t+" - HANDLED="+h);
        }

        return result;
    }

    // Tries each registered manager in turn; falls back to the file manager when none are registered
    private boolean processUrlInternal(String url, HttpServletResponseInterface response) throws Throwable
    {
        Object[] managers = array.array();

        if(managers.length > 0)
        {
            // The output stream is fetched at most once, only when a plain URLManager is reached,
            // and then shared by later plain managers.
            OutputStream os = null;

            for(int i=0; i<managers.length; i++)
            {
                try
                {
                    if(managers[i] instanceof URLManagerExtended)
                    {
                        URLManagerExtended manager = (URLManagerExtended)managers[i];

                        // Extended managers receive the whole response; the first one returning
                        // true ends the loop.
                        if(manager.processUrl(url, response)) return true;
                    }
                    else
                    {
                        URLManager manager = (URLManager)managers[i];

                        if(os == null) os = response.getOutputStream();

                        if(manager.processUrl(url, os)) return true;
                    }
                }
                catch(Throwable t)
                {
                    // One manager's failure is logged and the next manager is tried; the full
                    // stack trace is logged only in deep debug mode.
                    if(isDeepDebug())
                    {
                        error(t);
                    }
                    else
                    {
                        error("Error processing url ("+url+") from "+managers[i]+":"+t);
                    }
                }
            }

            // No manager claimed the url.
            return false;
        }
        else
        {
            return fileManagerProcessUrl(url, response.getOutputStream());
        }
    }
}
