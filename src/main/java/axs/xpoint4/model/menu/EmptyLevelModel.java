/*
 * A LevelModel with nothing in it: all lifecycle callbacks and dispose do nothing, the style is
 * NO_ITEMS and the items list is empty.
 */
package axs.xpoint4.model.menu;

import axs.xpoint4.model.item.ItemModel;

import ca.odell.glazedlists.BasicEventList;
import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.GlazedLists;

public final class EmptyLevelModel implements LevelModel {

	@Override public void onEntering() {}

	@Override public void onExiting() {}

	@Override public void onEnteringSubtree() {}

	@Override public void onExitingSubtree() {}

	@Override public void dispose() {}

	@Override public String getName() { return ""; }

	@Override public EventList<ItemModel> getItems() {
		// Each call returns a new, empty read-only list, so callers cannot add items or share one
		// list between calls.
		return GlazedLists.readOnlyList(new BasicEventList<>()) ;
	}

	@Override public Style getItemStyle() { return Style.NO_ITEMS; }

}
