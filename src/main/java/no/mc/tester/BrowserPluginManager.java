/*
 * Loads plugin classes by name, starts each one, and keeps those that start in a static array
 * shared by the static lookup methods. Creating a manager resets that array and starts the listed
 * classes in order. It then stores a name and version list for the kernel and each running plugin
 * as a property. With one plugin named A at version 2, the value is "GR-Kernel [1.0] ;A [2] ;".
 */
package no.mc.tester;

import com.cyremex.services.IBrowserPlugin;

final class BrowserPluginManager {
    private static final String GR_KERNEL = "GR-Kernel [1.0] ;";
    private static final String GR_PLUGINS = "GR-PLUGINS";
    private static IBrowserPlugin[] plugins;

    BrowserPluginManager(BrowserServices services, String[] plugins) {
        BrowserPluginManager.plugins = new IBrowserPlugin[0];
        startPlugins(plugins, services);

        IBrowserPlugin[] plgs = BrowserPluginManager.plugins;
        // The name and version list is kept in the browser's properties under GR_PLUGINS.
        StringBuffer buffer = new StringBuffer(GR_KERNEL);
        for(int i = 0; i < plgs.length; i++) {
            buffer.append(plgs[i].getName()).append(" [").append(plgs[i].getVersion()).append("] ;");
        }
        services.sysSetProperty(GR_PLUGINS, buffer.toString());
    }

    static final IBrowserPlugin[] getPlugins() {
        // Returns a copy, so callers cannot change the registered list.
        IBrowserPlugin[] ret = new IBrowserPlugin[plugins.length];
        System.arraycopy(plugins, 0, ret, 0, plugins.length);
        return(ret);
    }

    static final IBrowserPlugin getPlugin(String plgName) {
        if(plgName == null)
            return(null);
        int i = plugins.length;
        // Searches from the last plugin back. Names are unique, so the order does not change the
        // result.
        while(i-- > 0) {
            if(plugins[i].getName().equals(plgName))
                return(plugins[i]);
        }
        return(null);
    }

    private static final void startPlugins(String[] plgClasses, BrowserServices services) {
        int count = plgClasses.length;
        for(int i = 0; i < count; i++) {
            IBrowserPlugin temp = null;
            String plgClass = plgClasses[i];
            // A class that cannot be found, instantiated, cast or started is reported and skipped,
            // and the remaining classes still start.
            try {
                temp = (IBrowserPlugin) Class.forName(plgClass).newInstance();
                startPlugin(temp, services);
            } catch(Exception ex) {
                System.err.println("Plugin : " + plgClass + " failed to start : " + ex);
            }
        }
    }

    private static final void startPlugin(IBrowserPlugin plugin, BrowserServices services) {
        // Plugins with no name, or with a name already taken, are dropped without being started.
        // Of two same-named classes, the first wins.
        if(plugin == null)
            return;
        if(plugin.getName() == null)
            return;
        if(getPlugin(plugin.getName()) != null)
            return;
        // Only a plugin whose start returns true is added. Each addition copies the array into a
        // new one that is one slot longer.
        if(plugin.start(services)) {
            IBrowserPlugin[] plgn = new IBrowserPlugin[plugins.length + 1];
            System.arraycopy(plugins, 0, plgn, 0, plugins.length);
            plgn[plugins.length] = plugin;
            plugins = plgn;
        }
    }
}
