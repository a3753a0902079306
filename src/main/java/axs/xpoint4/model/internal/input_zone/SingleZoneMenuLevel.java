/*
 * Builds the submenu for one zone: an unclickable status indicator, a zone-on command, a zone-off
 * command, and one button per verified input, sorted in localized order. The fixed items and the
 * input buttons share the lock and publisher of the input button list through a composite list.
 * updateStatus re-derives all of them from a SignedZoneStatus: it restyles the indicator,
 * recomputes which command is enabled, rebuilds both command tasks around the zone's id, and
 * refills the input list, which flows through the sorted and function lists into the menu. The
 * constructor calls it first, and ZoneButtonModeler calls it again when a new status for the same
 * zone arrives.
 */
package axs.xpoint4.model.internal.input_zone;

import axs.object.beans.IOXBean;
import axs.object.beans.ItemBean;
import axs.object.beans.JaceBean;
import axs.object.beans.ZoneBean;
import axs.xpoint.common.control.internal.InputZoneService;
import axs.xpoint.common.objects.InputZoneAppSetup;
import axs.xpoint.common.objects.SignedZoneStatus;
import axs.xpoint.common.objects.ZoneInputSign;
import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint4.controller.menu.Navigator;
import axs.xpoint4.controller.task.ItemDataTask;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.item.DefaultItemModel;
import axs.xpoint4.model.item.ItemModel;
import axs.xpoint4.model.menu.LevelModel;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.observers.SingleInputZoneCommandObserver;
import axs.xpoint4.view.observers.SwingObservers;

import ca.odell.glazedlists.BasicEventList;
import ca.odell.glazedlists.CompositeList;
import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.FunctionList;
import ca.odell.glazedlists.GlazedLists;
import ca.odell.glazedlists.SortedList;

import com.google.common.base.Preconditions;

final class SingleZoneMenuLevel implements LevelModel {

    private final XpointData data;
    private final InputZoneService service;
    private final ItemBean application;
    private final InputZoneAppSetup setup;
    /**
     * Source list for the input buttons; updateStatus replaces its contents under its write lock,
     * and the sorted and function lists derived from it update the menu.
     */
    private final EventList<ZoneInputSign> inputs;
    private final EventList<ItemModel> inputMenuItems;
    
    private final DefaultItemModel zoneStatusIndicator;
    private final DefaultItemModel zoneOnModel;
    private final DefaultItemModel zoneOffModel;
    
    private final ZoneStatusModeler zoneModeler;
    
    /**
     * Set by updateStatus and returned by getName; the command tasks read this field when they
     * run, so they use the latest name.
     */
    private String zoneName;
    
    public SingleZoneMenuLevel(XpointData data, InputZoneService service, 
            SignedZoneStatus zone, Navigator navigator, ItemBean appBean,
            InputZoneAppSetup setup) {
        this.data = Preconditions.checkNotNull(data);
        this.service = Preconditions.checkNotNull(service);
        this.application = Preconditions.checkNotNull(appBean);
        this.setup = Preconditions.checkNotNull(setup);
        
        this.zoneModeler = new ZoneStatusModeler(this.data);
        // The status indicator cannot be clicked; its look comes only from zoneModeler.
        this.zoneStatusIndicator = new DefaultItemModel().unclickable();
        this.zoneOnModel = new DefaultItemModel();
        this.zoneOffModel = new DefaultItemModel();
        
        inputs = new BasicEventList<ZoneInputSign>();
        SortedList<ZoneInputSign> sortedInputs = 
                new SortedList<ZoneInputSign>(inputs, ZoneOrderings.localizedIOOrder(this.data.resources()));
                        
        InputButtonModeler inputModeler = 
                new InputButtonModeler(this.data, this.service, navigator, this.application, this.setup);
        FunctionList<ZoneInputSign, ItemModel> inputButtons = new FunctionList<ZoneInputSign, ItemModel>(
                sortedInputs, inputModeler);
        
        // The composite takes the input button list's publisher and lock because a Glazed Lists
        // CompositeList only accepts members that share its own; statusList, made by
        // createMemberList, shares them as well.
        CompositeList<ItemModel> compositeList = 
                new CompositeList<ItemModel>(inputButtons.getPublisher(), inputButtons.getReadWriteLock());
        
        EventList<ItemModel> statusList = compositeList.createMemberList();
        statusList.add(zoneStatusIndicator);
        statusList.add(zoneOnModel);
        statusList.add(zoneOffModel);
        compositeList.addMemberList(statusList);
        
        compositeList.addMemberList(inputButtons);
        
        inputMenuItems = GlazedLists.readOnlyList(compositeList);
        
        // Runs last, once every model and list exists, because updateStatus writes to all of them.
        updateStatus(zone);
    }
    
    /**
     * Re-evaluates this level according to the passed status.
     * 
     * @param zone the signed zone status
     */
    void updateStatus(SignedZoneStatus zone) {
        zoneModeler.reevaluate(zone, zoneStatusIndicator);
        
        boolean partial;
        // Example: a zone that meets checkDisableTypeCondition and is disabled gives partial =
        // true, so only zone-on can be enabled; a zone that does not meet it is judged by
        // isPartialDisable instead.
        if (checkDisableTypeCondition(zone)) {
            partial = zone.getStatus().isDisabled();
        } else {
            partial = zone.getStatus().isPartialDisable();
        }
        
        // At most one of the two commands is enabled, and only when the setup grants that
        // permission.
        zoneOnModel.setEnabled(setup.isActivationPermission() && partial);
        zoneOffModel.setEnabled(setup.isDeactivationPermission() && !partial);
        
        // zoneId is captured per update, so each new task arms or disarms the id of the latest
        // status.
        final int zoneId = zone.getId();
        this.zoneName = zone.getName();
        
        // On
        XpointResources res = data.resources();
        
        final String onLabel = res.getString("Command.inputZone.setSingleOn");
        zoneOnModel.setLabel(onLabel);
        zoneOnModel.setDescription(res.getParamString("Command.inputZone.setSingleOn.desc", zoneName));
        zoneOnModel.setIcon(res.getIcon(XpointResources.XpointIcon.ACTIVATE));
        // The task is replaced on every update rather than kept from the constructor.
        zoneOnModel.setTask(new ItemDataTask(data, application, onLabel) {
            @Override
            protected void runFor(OperationSetup setup) {
                // service is the one given to the constructor; through ZoneButtonModeler this is
                // the parent level's delegating service.
                service.arm(zoneId, SwingObservers.swingSafe(
                        new SingleInputZoneCommandObserver(data, SingleZoneMenuLevel.this, onLabel, zoneName)));
            }
        });
        
        // Off
        final String offLabel = res.getString("Command.inputZone.setSingleOff");
        zoneOffModel.setLabel(offLabel);
        zoneOffModel.setDescription(res.getParamString("Command.inputZone.setSingleOff.desc", zone.getName()));
        zoneOffModel.setIcon(res.getIcon(XpointResources.XpointIcon.DEACTIVATE));
        zoneOffModel.setTask(new ItemDataTask(data, application, offLabel) {
            @Override
            protected void runFor(OperationSetup setup) {
                service.disarm(zoneId, SwingObservers.swingSafe(
                        new SingleInputZoneCommandObserver(data, SingleZoneMenuLevel.this, offLabel, zoneName)));
            }
        });
        
        // Clearing and refilling under one write lock means readers that take the lock never see
        // the empty list in between.
        inputs.getReadWriteLock().writeLock().lock();
        try {
            inputs.clear();
            inputs.addAll(zone.getVerifiedInputs());
        } finally {
            inputs.getReadWriteLock().writeLock().unlock();
        }
    }
    
    @Override
    public EventList<ItemModel> getItems() {
        return inputMenuItems;
    }
    
    @Override
    public Style getItemStyle() {
        return LevelModel.Style.ICON_FULL_TEXT;
    }
    
    @Override
    public String getName() {
        return zoneName;
    }
    
    @Override
    public void onEntering() { }
    
    @Override
    public void onExiting() { }
    
    @Override
    public void onEnteringSubtree() { }
    
    @Override
    public void onExitingSubtree() { }
    
    @Override
    public void dispose() {
        inputMenuItems.dispose();
    }
    
    /**
     * Determines whether the zone has typology 3 and is controlled by a
     * {@code JaceBean} using protocol 1; in that case the full disable
     * flag is used instead of the partial one.
     * 
     * @param zone the signed zone status
     * @return true if the previous condition holds
     */
    private boolean checkDisableTypeCondition(SignedZoneStatus zone) {
        // Any typology other than TYPO_SEC returns false without looking at the IOX bean.
        if (zone.getZoneBean().getTypology() != ZoneBean.TYPO_SEC) {
            return false;
        } else {
            IOXBean cu = zone.getIOXBean();
            // A null bean, or a bean of another class, also gives false, so the partial flag is
            // used.
            if (cu != null 
                    && cu instanceof JaceBean 
                    && ((JaceBean) cu).getProtocol() == JaceBean.PROTOCOL_NOTIFIER) {
                return true;
            } else {
                return false;
            }
        }
    }
}
