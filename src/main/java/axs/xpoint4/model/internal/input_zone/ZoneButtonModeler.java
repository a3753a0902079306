/*
 * Turns each SignedZoneStatus into a zone button: the wrapped ZoneStatusModeler styles it, and the
 * button's task opens a SingleZoneMenuLevel built for that zone. Submenus are kept by zone id, so
 * reevaluate can update the existing submenu in place and dispose can drop it. Calling evaluate
 * again for an id already present disposes the older submenu. InputZonesMenuLevel uses this class
 * as the function of its zone FunctionList.
 */
package axs.xpoint4.model.internal.input_zone;

import axs.object.beans.ItemBean;
import axs.xpoint.common.control.internal.InputZoneService;
import axs.xpoint.common.objects.InputZoneAppSetup;
import axs.xpoint.common.objects.SignedZoneStatus;
import axs.xpoint4.controller.menu.DisposeSubmenuTask;
import axs.xpoint4.controller.menu.Navigator;
import axs.xpoint4.controller.menu.ToSubmenuTask;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.item.DefaultItemModel;
import axs.xpoint4.model.item.ItemModel;
import axs.xpoint4.model.menu.DelegateModeler;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.util.Map;

final class ZoneButtonModeler extends DelegateModeler<SignedZoneStatus> {
    
    /**
     * Holds one submenu per zone id until it is replaced, removed or cleared.
     */
    private final Map<Integer, SingleZoneMenuLevel> submenuById;
    private final InputZoneService service;
    private final ItemBean application;
    private final Navigator navigator;
    private final InputZoneAppSetup setup;
    
    public ZoneButtonModeler(XpointData data, 
            InputZoneService service, Navigator navigator, ItemBean appBean, InputZoneAppSetup setup) {
        super(new ZoneStatusModeler(data));
        
        this.service = Preconditions.checkNotNull(service);
        this.application = Preconditions.checkNotNull(appBean);
        this.navigator = Preconditions.checkNotNull(navigator);
        this.setup = Preconditions.checkNotNull(setup);
        this.submenuById = Maps.newHashMap();
    }
    
    @Override
    public ItemModel evaluate(SignedZoneStatus zone) {
        DefaultItemModel delegated = (DefaultItemModel) super.evaluate(zone);
        
        SingleZoneMenuLevel submenu = new SingleZoneMenuLevel(
                data(), service, zone, navigator, application, setup);
        
        // A repeated id replaces the older submenu, which is disposed so that only the newest one
        // stays live.
        SingleZoneMenuLevel old = submenuById.put(zone.getId(), submenu);
        if (old != null) {
            old.dispose();
        }
        
        return delegated.withTask(new ToSubmenuTask(data(), navigator, submenu))
                .withDisposer(new DisposeSubmenuTask(submenu));
    }
    
    @Override
    public ItemModel reevaluate(SignedZoneStatus zone, ItemModel item) {
        SingleZoneMenuLevel submenu = submenuById.get(zone.getId());
        // A known id keeps its item and submenu and updates both; an unknown id gets a new button,
        // exactly as from evaluate.
        if (submenu != null) {
            super.reevaluate(zone, item);
            submenu.updateStatus(zone);
            return item;
        } else {
            return evaluate(zone);
        }
    }
    
    @Override
    public void dispose(SignedZoneStatus zone, ItemModel item) {
        // Drops the submenu from the map, then disposes the item, whose disposer is the
        // DisposeSubmenuTask set in evaluate.
        submenuById.remove(zone.getId());
        item.dispose();
    }
    
    public void dispose() {
        // Only forgets the submenus; it does not dispose them.
        submenuById.clear();
    }
}
