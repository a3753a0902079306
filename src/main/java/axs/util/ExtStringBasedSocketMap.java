/*
 * Adds to StringBasedSocketMap an abstract lookup giving a reader's address, MAC or name as a
 * string.
 */
package axs.util;

import axs.object.beans.LegacyDeviceBean;
import axs.util.net.manager.StringBasedSocketMap;

public abstract class ExtStringBasedSocketMap extends StringBasedSocketMap
{
    public ExtStringBasedSocketMap(boolean l){super(l);}
    public abstract String getAddressOrMacOrName(LegacyDeviceBean reader);
}
