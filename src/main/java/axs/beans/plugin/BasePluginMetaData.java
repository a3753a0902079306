package axs.beans.plugin;

import axs.beans.plugin.profile.ModuleRights;

/**
 * 
 * Questa classe deve essere implementata da ogni plugin per poter esporre le informazioni necessarie a gestire il plugin e il bean relativo
 * 
 */

public interface BasePluginMetaData
{
    /**
     * Rights this plugin adds to a RightSet for its beans.
     */
    public 
    ModuleRights getRights();


    public 
    Class<?> getBeanClass();


    public 
    Class<?> getStatusClass();
    
    
    /**
     * Whether beans of this plugin accept control requests.
     */
    public
    boolean isControllable();

    
    /** contains the bean-relative messages */ 
    public 
    String getResourceBundleName();
    
    
    /**
     * Command classes the client exposes, plus a separate set for debug mode.
     */
    public
    Class<?> getVisibleCommandClass();
    
    
    public
    Class<?> getDebugVisibleCommandClass();
    
    
    public
    Class<?> getRemoteClass();
}
