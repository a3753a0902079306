/*
 * Turns beans of type T into menu item models for a FunctionList, and gives access to the shared
 * data and an error factory.
 */
package axs.xpoint4.model.menu;

import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.item.ItemErrorFactory;
import axs.xpoint4.model.item.ItemModel;

import ca.odell.glazedlists.FunctionList;

public interface ItemModeler<T>
        extends FunctionList.AdvancedFunction<T, ItemModel> {

    XpointData data();

    ItemErrorFactory errorFactory();
}
