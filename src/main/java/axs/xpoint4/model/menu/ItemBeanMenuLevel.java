/*
 * Builds a menu level from the children of one item. The child beans go through the modeler into
 * item models, null results are dropped, and the list is exposed read-only. The name is the
 * parent's short name, or the main-menu string when no item exists for parentId. The style shows
 * icons only when button names are hidden, and icons with short text otherwise.
 */
package axs.xpoint4.model.menu;

import axs.object.beans.ItemBean;
import axs.xpoint4.model.item.ItemModel;

import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.FilterList;
import ca.odell.glazedlists.FunctionList;
import ca.odell.glazedlists.GlazedLists;
import ca.odell.glazedlists.impl.matchers.NotNullMatcher;

import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

public class ItemBeanMenuLevel implements LevelModel {

    private final EventList<ItemModel> items;
    private final Style style;
    private final String name;

    public ItemBeanMenuLevel(int parentId, ItemModeler<ItemBean> itemModeler) {

        ItemBean item = itemModeler.data().getItem(parentId);
        ImmutableList<ItemBean> kids = itemModeler.data().childrenOf(parentId);
        // The FunctionList applies the modeler, an AdvancedFunction, to each child bean to produce
        // its item model.
        FunctionList<ItemBean, ItemModel> functionList =
                new FunctionList<ItemBean, ItemModel>(GlazedLists.eventList(kids), itemModeler);
        // The modeler may return null for a bean; the matcher removes those entries from the
        // visible list.
        FilterList<ItemModel> filterList = new FilterList<>(functionList, NotNullMatcher.getInstance());
        items = GlazedLists.readOnlyList(filterList);
        style = itemModeler.data().settings().isHideButtonNames()
                ? Style.ICON
                : Style.ICON_SHORT_TEXT;
        name = item != null ? item.getShortName()
                : itemModeler.data().resources().getString("Navigation.mainMenu");
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public EventList<ItemModel> getItems() {
        return items;
    }

    @Override
    public LevelModel.Style getItemStyle() {
        return style;
    }

    @Override
    public void onEntering() {

    }

    @Override
    public void onExiting() {

    }

    @Override
    public void onEnteringSubtree() {

    }

    @Override
    public void onExitingSubtree() {

    }

    @Override
    public void dispose() {
        items.getReadWriteLock().writeLock().lock();
        try {
            // The notNull filter skips null entries while each item model is disposed.
            for (ItemModel entry : Iterables.filter(items, Predicates.notNull()))
                entry.dispose();
            items.dispose();
        } finally {
            items.getReadWriteLock().writeLock().unlock();
        }
    }
}
