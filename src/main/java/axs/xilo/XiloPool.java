package axs.xilo;

import axs.util.properties.XiloSettings;

/**
   Keeps the menu settings, read once from XiloSettings.
 */
public
class XiloPool {
    /**
     * These values are read once, when the class is first loaded, so later settings changes are
     * not seen until restart.
     */
    public static final boolean XILO_BIG_MENUS = 
	XiloSettings.isXPointBigMenus();	
    public static final boolean XILO_VERTICAL_SHORTCUTS =
	XiloSettings.isXPointVerticalShortcut();
    public static final boolean XILO_FLAT_MENUS = 
	XiloSettings.isXPointFlatMenus();
    /**
       Slim menus apply only together with vertical shortcuts.
     */
    public static final boolean XILO_SLIM_MENUS = 
	XILO_VERTICAL_SHORTCUTS && XiloSettings.isXPointSlimMenus();

    /**
       @return the image used to call the menus.
     */
    public static int getMenuImage() {
	// Example: vertical shortcuts with slim menus gives 43, vertical shortcuts without slim menus
	// gives 42, and otherwise 7.
	if (XILO_VERTICAL_SHORTCUTS)
	    if (XILO_SLIM_MENUS)
		return 43;
	    else
		return 42;
	else
	    return 7;
    }
}
