/*
 * Keeps one process-wide configurator that registers URL manager creators by key. onAdd creates
 * and starts a shared HttpBridgeService if none is running, and onRemove shuts it down and clears
 * it. Each static entry point locks the configurator. When the x1 HTTP channel setting is off, add
 * and remove return false without touching it.
 */
package axs.field.bridge.x1;

import axs.field.bridge.http.HttpBridgeService;
import axs.field.bridge.http.HttpServerConfigurator;
import axs.field.bridge.http.URLManagerCreator;
import axs.util.properties.AcSettings;

public class X1HttpServerConfigurator extends HttpServerConfigurator
{
    private static final X1HttpServerConfigurator configurator=new X1HttpServerConfigurator();
    /**
     * Read once at class load, with true as the default.
     */
    private static final boolean enabled=AcSettings.isHttpChannel("x1",true);
    private static volatile HttpBridgeService instance=null;

    public static boolean addObject(Integer key, URLManagerCreator obj)
    {
        synchronized(configurator)
        {
            return enabled?configurator.add(key,obj):false;
        }
    }

    public static boolean removeObject(Integer key)
    {
        synchronized(configurator)
        {
            return enabled?configurator.remove(key):false;
        }
    }

    public static HttpBridgeService getHttpBridgeService()
    {
        synchronized(configurator)
        {
            return instance;
        }
    }

    @Override
    protected void onAdd()
    {
        if (instance==null)
        {
            HttpBridgeService service=new HttpBridgeService();
            service.startup();
            // The static field is written through this; reads also lock the configurator.
            this.instance=service;
        }
    }

    @Override
    protected void onRemove()
    {
        if (instance!=null)
        {
            instance.shutdown();
            instance=null;
        }
    }
}
