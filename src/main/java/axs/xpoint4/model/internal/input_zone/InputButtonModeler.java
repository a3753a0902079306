/*
 * Builds menu items for input zone signs. The wrapped InputSignModeler supplies the basic item.
 * When the setup grants activation or deactivation permission, each item also gets a task that
 * opens a per-sign command submenu and a disposer for that submenu. Submenus are kept by sign id
 * so that reevaluation can refresh them in place.
 */
package axs.xpoint4.model.internal.input_zone;

import axs.object.beans.ItemBean;
import axs.xpoint.common.control.internal.InputZoneService;
import axs.xpoint.common.objects.InputZoneAppSetup;
import axs.xpoint.common.objects.ZoneInputSign;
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

final class InputButtonModeler extends DelegateModeler<ZoneInputSign> {

    /**
     * Holds one command level per sign id and stays empty for signs whose items were built without
     * either permission.
     */
    private final Map<Integer, InputCommandMenuLevel> submenuById;

    private final InputZoneService service;
    private final ItemBean application;
    private final InputZoneAppSetup setup;
    private final Navigator navigator;

    public InputButtonModeler (XpointData data, InputZoneService service, Navigator nav,
            ItemBean appBean, InputZoneAppSetup setup) {
        super(new InputSignModeler(data));
        this.service = Preconditions.checkNotNull(service);
        this.application = Preconditions.checkNotNull(appBean);
        this.setup = Preconditions.checkNotNull(setup);
        this.navigator = Preconditions.checkNotNull(nav);
        this.submenuById = Maps.newHashMap();
    }

    @Override
    public ItemModel evaluate(ZoneInputSign sign) {
        // The cast requires the delegate to produce a DefaultItemModel, because withTask and
        // withDisposer are called on it.
        DefaultItemModel model = (DefaultItemModel) super.evaluate(sign);
        
        if (!setup.isActivationPermission() && !setup.isDeactivationPermission()) {
            return model;
        }
        
        InputCommandMenuLevel level = new InputCommandMenuLevel(data(), service, sign, application);
        // Evaluating an id again replaces its level, and the earlier level is disposed so that it
        // is not left behind.
        InputCommandMenuLevel previousLevel = submenuById.put(sign.getId(), level);
        if (previousLevel != null) {
            previousLevel.dispose();
        }
        return model.withTask(new ToSubmenuTask(data(), navigator, level))
           .withDisposer(new DisposeSubmenuTask(level));
    }

    @Override
    public ItemModel reevaluate(ZoneInputSign sign, ItemModel model) {
        // With no stored level, for example when both permissions are denied, the item is rebuilt
        // through evaluate instead of being updated in place.
        InputCommandMenuLevel level = submenuById.get(sign.getId());
        if (level != null) {
            super.reevaluate(sign, model);
            level.updateSign(sign);
            return model;
        } else {
            return evaluate(sign);
        }
    }

    @Override
    public void dispose(ZoneInputSign sign, ItemModel model) {
        submenuById.remove(sign.getId());
        model.dispose();
    }

    /**
     * Only forgets the stored levels and does not dispose them.
     */
    public void dispose() {
        submenuById.clear();
    }

}
