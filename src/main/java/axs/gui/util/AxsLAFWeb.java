/*
 * Two parallel sets of constants for web themes: the first gives each theme's identifier string,
 * the second its display name. They are matched by the shared middle part of the constant names,
 * such as NEPTUNE.
 */
package axs.gui.util;

public class AxsLAFWeb {
	public static final String
		EXT_ALL_CLASSIC_LAF_CLASSNAME 	  = "theme-classic",      
        EXT_ALL_ACCESS_LAF_CLASSNAME 	  = "theme-aria",
        EXT_ALL_GRAY_LAF_CLASSNAME 		  = "theme-gray",
        EXT_ALL_NEPTUNE_LAF_CLASSNAME     = "theme-neptune",
        EXT_ALL_ZUCCHETTI_LAF_CLASSNAME   = "theme-zucchetti";
	
	public static final String
        EXT_ALL_CLASSIC_LAF_NAME   		= "Ext All Classic",
        EXT_ALL_ACCESS_LAF_NAME    		= "Ext All Access",     
        EXT_ALL_GRAY_LAF_NAME     		= "Ext All Gray",     
        EXT_ALL_NEPTUNE_LAF_NAME   		= "Ext All Neptune",     
        EXT_ALL_ZUCCHETTI_LAF_NAME 		= "Ext All Zucchetti";     
}
