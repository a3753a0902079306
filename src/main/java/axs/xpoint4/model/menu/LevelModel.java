package axs.xpoint4.model.menu;

import axs.xpoint4.model.item.ItemModel;

import ca.odell.glazedlists.EventList;

public interface LevelModel {

    String getName();

    EventList<ItemModel> getItems();

    Style getItemStyle();

    void onEntering();               // called when the menu model known to be visible
    void onExiting();                // Called when the model known to have been hidden
    // from main view

    void onEnteringSubtree();        // called when the menu model known to be visible
    // in the main menu view
    void onExitingSubtree();         // hidden from the main menu view

    /**
     * Releases the items and any listeners; the level must not be used afterwards.
     */
    void dispose();

    enum Style {

        NO_ITEMS,
        ICON,
        ICON_SHORT_TEXT,
        ICON_FULL_TEXT
    }
}
