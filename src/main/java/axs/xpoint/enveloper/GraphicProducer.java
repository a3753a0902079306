/*
 * Builds the item group compounds for the outer, inner and exit menus and for the function keys.
 */
package axs.xpoint.enveloper;

import axs.utilities.basic.Activity;
import axs.xpoint.enveloper.extra.ItemGroupCompound;

public interface GraphicProducer {
    ItemGroupCompound getOuterMenu(boolean b);
    ItemGroupCompound getFunctionKeys();
    ItemGroupCompound getInnerMenu();
    ItemGroupCompound getExitMenu(Activity synchronizedActivity);
}
