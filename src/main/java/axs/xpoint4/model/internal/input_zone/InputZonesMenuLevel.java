/*
 * Builds the menu level for an input zone application: two fixed commands that arm or disarm all
 * zones, followed by one sorted button per zone. Entering the subtree asks the controller for
 * input zone management, passing a supplier of lists that share this level's lock and publisher.
 * The result callback installs the returned service behind the delegating service and rebuilds the
 * zone buttons through ZoneButtonModeler, while an abort, an end or leaving the subtree clears
 * them again. Each request gets a fresh delegating observer, and the previous one is redirected to
 * an observer that ignores results and ends any operation it is given, so late callbacks from an
 * old request cannot touch the level. When exactly one zone is listed its task runs at once, and
 * entering this level again then backtracks.
 */
package axs.xpoint4.model.internal.input_zone;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.object.beans.ItemBean;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint.common.control.internal.InputZoneService;
import axs.xpoint.common.objects.InputZoneAppSetup;
import axs.xpoint.common.objects.SignedZoneStatus;
import axs.xpoint.common.observers.Observers;
import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint.common.operation.TransactionlessSetup;
import axs.xpoint4.controller.menu.Navigator;
import axs.xpoint4.controller.task.ItemDataTask;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.item.DefaultItemModel;
import axs.xpoint4.model.item.ItemModel;
import axs.xpoint4.model.item.ItemPattern;
import axs.xpoint4.model.item.LabelOrdering;
import axs.xpoint4.model.menu.LevelModel;
import axs.xpoint4.view.basic.DialogComponent;
import axs.xpoint4.view.observers.DelegatingObserver;
import axs.xpoint4.view.observers.InputZoneCommandObserver;
import axs.xpoint4.view.observers.SwingObservers;

import ca.odell.glazedlists.CompositeList;
import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.FunctionList;
import ca.odell.glazedlists.GlazedLists;
import ca.odell.glazedlists.SortedList;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

public class InputZonesMenuLevel implements LevelModel {
    
    private final XpointData data;
    private final ItemBean appBean;
    private final InputZoneAppSetup setup;
    private final DefaultItemModel zonesOnModel;
    private final DefaultItemModel zonesOffModel;
    
    private final CompositeList<ItemModel> items;
    private final EventList<ItemModel> readOnlyItems;
    
    private final Supplier<EventList<SignedZoneStatus>> listSupplier;
    /**
     * Member list of items that holds the zone buttons; it is replaced on each result and on
     * cleanUp, and is re-added after the fixed commands each time.
     */
    private EventList<ItemModel> zoneItems;
    /**
     * Null until the first result and again after disposeZoneViews; when non-null, zoneItems is a
     * SortedList over this FunctionList and both have to be disposed.
     */
    private FunctionList<SignedZoneStatus, ItemModel> zoneFunctions;
    
    private final OperationObserver<InputZoneService> activeObserver;
    private final OperationObserver<InputZoneService> expiredObserver;
    /**
     * Stable object handed to ZoneButtonModeler and to the arm and disarm tasks; only its delegate
     * changes, starting as UNAVAILABLE and reset to it by cleanUp, so those holders never need
     * replacing.
     */
    private final DelegatingInputZoneService service;
    private final Navigator navigator;
    private final ZoneButtonModeler zoneModeler;
    
    /**
     * Set when checkZoneShortcut ran the only zone's task; onEntering uses it to step back out
     * instead of showing a one-button list.
     */
    private boolean jumpedToSoleZone;
    
    private DelegatingObserver<InputZoneService> currentObserver;
    /**
     * Operation of the active request, kept so it can be ended when a newer request starts or the
     * subtree is left.
     */
    private TerminableOperation currentOp;
    
    public InputZonesMenuLevel(ItemBean appBean, Navigator navigator, XpointData data) {
        this.appBean = Preconditions.checkNotNull(appBean);
        this.service = new DelegatingInputZoneService(InputZoneService.Defaults.UNAVAILABLE);
        this.currentObserver = new DelegatingObserver<InputZoneService>(Observers.nullObserver());
        this.currentOp = Observers.nullTerminable();
        
        this.setup = new InputZoneAppSetup();
        // The setup reads the application's parameters; its activation and deactivation
        // permissions later decide whether the all-on and all-off commands are enabled.
        setup.setParameters(appBean.getInternalApplicationConfiguration().getParameters());
        
        this.data = data;
        this.navigator = Preconditions.checkNotNull(navigator);
        this.zoneModeler = new ZoneButtonModeler(data, service, navigator, appBean, setup);
        
        // Both commands start disabled and are enabled only after a service result, according to
        // the permissions.
        zonesOnModel = ItemPattern.SET_INPUT_ZONES_ON.newModel(data.resources()).disabled();
        zonesOnModel.setTask(new ItemDataTask(data, this.appBean, zonesOnModel.getLabel()) {
            @Override
            protected void runFor(OperationSetup setup) {
                // Goes through the delegating service, so the command reaches whichever service
                // the latest result installed, or UNAVAILABLE before any result.
                service.armAll(SwingObservers.swingSafe(new InputZoneCommandObserver(
                        data, zonesOnModel.getLabel())));
            }
        });
        
        zonesOffModel = ItemPattern.SET_INPUT_ZONES_OFF.newModel(data.resources()).disabled();
        zonesOffModel.setTask(new ItemDataTask(data, this.appBean, zonesOffModel.getLabel()) {
            @Override
            protected void runFor(OperationSetup setup) {
                service.disarmAll(SwingObservers.swingSafe(
                        new InputZoneCommandObserver(data, zonesOffModel.getLabel())));
            }
        });
        
        this.items = new CompositeList<ItemModel>();
        
        // The fixed commands live in their own member list, added first, so they precede the zone
        // buttons.
        EventList<ItemModel> fixedList = items.createMemberList();
        fixedList.add(zonesOnModel);
        fixedList.add(zonesOffModel);
        items.addMemberList(fixedList);
        
        // Starts as an empty placeholder member, so the first result or cleanUp has a list to
        // remove.
        zoneItems = items.createMemberList();
        items.addMemberList(zoneItems);
                
        this.readOnlyItems = GlazedLists.<ItemModel>readOnlyList(items);
        
        // Lists built from this supplier share items' publisher and lock, so they can be merged
        // into items.
        this.listSupplier = new RelatedListSupplier<SignedZoneStatus>(items);
        
        this.activeObserver = new OperationObserver<InputZoneService>() {            
            @Override
            public void operationStarted(TerminableOperation operation) {
                // Ends the previous operation before tracking the new one, so the older request's
                // operation does not stay open.
                currentOp.operationEnded();
                currentOp = operation;
            }
            
            @Override
            public void operationResult(InputZoneService serv) {
                service.setService(serv);
                
                // The write lock covers the whole swap, so readers of items never see the zone
                // buttons half removed or coming from two lists.
                items.getReadWriteLock().writeLock().lock();
                try {
                    items.removeMemberList(zoneItems);
                    // Must run before zoneItems is reassigned; afterwards it would dispose the new
                    // views instead of the old ones.
                    disposeZoneViews();
                    // Each SignedZoneStatus becomes a button through zoneModeler, and the buttons
                    // are then sorted by their localized labels.
                    FunctionList<SignedZoneStatus, ItemModel> newList = 
                            new FunctionList<SignedZoneStatus, ItemModel>(
                                    service.getZones(), zoneModeler);
                    SortedList<ItemModel> sortedList = new SortedList<ItemModel>(
                            newList, LabelOrdering.localizedInstance(data.resources()));
                    zoneItems = sortedList;
                    zoneFunctions = newList;
                    items.addMemberList(zoneItems);
                } finally {
                    items.getReadWriteLock().writeLock().unlock();
                }
                
                zonesOnModel.setEnabled(setup.isActivationPermission());
                zonesOffModel.setEnabled(setup.isDeactivationPermission());
                
                // Runs after the write lock is released; checkZoneShortcut takes the read lock
                // itself.
                checkZoneShortcut();
            }
            
            @Override
            public RemoteProgressIndicator getProgressIndicator() {
                return Observers.nullIndicator();
            }
            
            @Override
            public void operationAborted() {
                // An abort clears the zone list just like a normal end, then shows a timed error
                // popup.
                cleanUp();
                DialogComponent.newTimeredErrorPopup(data.resources()
                        .getString("Dialog.error.operationFailed"), data)
                        .showPopup();
            }
            
            @Override
            public void operationEnded() {
                cleanUp();
            }
        };
        
        // Target for the observers of superseded requests: any operation started here is ended at
        // once, and results, aborts and ends are ignored.
        this.expiredObserver = new OperationObserver<InputZoneService>() {
            @Override
            public void operationStarted(TerminableOperation operation) {
                operation.operationEnded();
            }
            
            @Override
            public void operationResult(InputZoneService result) { }
            
            @Override
            public RemoteProgressIndicator getProgressIndicator() {
                return Observers.nullIndicator();
            }
            
            @Override
            public void operationAborted() { }
            
            @Override
            public void operationEnded() { }
        };
    }
    
    @Override
    public String getName() {
        return appBean.getShortName();
    }
    
    @Override
    public EventList<ItemModel> getItems() {
        return readOnlyItems;
    }
    
    @Override
    public Style getItemStyle() {
        return LevelModel.Style.ICON_FULL_TEXT;
    }
    
    @Override
    public void onEntering() {
        // After the shortcut has jumped into the single zone, entering this level again asks the
        // navigator to backtrack from it; without a parent the level stays.
        if (jumpedToSoleZone && navigator.hasParent()) {
            navigator.backtrackLaterFrom(this);
        }
    }
    
    @Override
    public void onExiting() { }
    
    @Override
    public void onEnteringSubtree() {
        // The previous request's observer is redirected first, so its late callbacks cannot
        // overwrite the list built for this request.
        expireCurrentObserver();
        currentObserver = new DelegatingObserver<InputZoneService>(activeObserver);
        data.services().controller().commands(TransactionlessSetup.empty())
            .doInternalInputZoneManagement(listSupplier, SwingObservers.swingSafe(currentObserver), setup);
    }
    
    @Override
    public void onExitingSubtree() {
        // Leaving the subtree expires the request, and cleanUp then resets the service, the zone
        // list and both commands.
        expireCurrentObserver();
        currentObserver = new DelegatingObserver<InputZoneService>(Observers.<InputZoneService>nullObserver());
        cleanUp();
    }
    
    private void checkZoneShortcut() {
        items.getReadWriteLock().readLock().lock();
        try {
            // Example: with one zone zoneItems has size 1, so that button's task, set by
            // ZoneButtonModeler, runs immediately; zero or two zones clear the flag instead.
            if (zoneItems.size() == 1) {
                jumpedToSoleZone = true;
                zoneItems.get(0).getTask().run();
            } else {
                jumpedToSoleZone = false;
            }
        } finally {
            items.getReadWriteLock().readLock().unlock();
        }
    }
    
    private void cleanUp() {
        // Later arm and disarm calls go to UNAVAILABLE until a new result arrives.
        service.setService(InputZoneService.Defaults.UNAVAILABLE);
        jumpedToSoleZone = false;
        
        items.getReadWriteLock().writeLock().lock();
        try {
            items.removeMemberList(zoneItems);
            disposeZoneViews();
            // A fresh empty member list takes the place of the zone views, ready to be swapped out
            // by the next result.
            zoneItems = items.createMemberList();
            items.addMemberList(zoneItems);
        } finally { 
            items.getReadWriteLock().writeLock().unlock();
        }
        
        zonesOnModel.setEnabled(false);
        zonesOffModel.setEnabled(false);
    }
    
    private void disposeZoneViews() {
        // A null zoneFunctions means zoneItems is a plain member list, which is removed but not
        // disposed here.
        if (zoneFunctions != null) {
            zoneItems.dispose();
            zoneFunctions.dispose();
            zoneFunctions = null;
        }
    }
    
    private void expireCurrentObserver() {
        // The redirect happens before the operation is ended, so any callback that follows lands
        // on expiredObserver.
        currentObserver.setDelegate(expiredObserver);
        currentOp.operationEnded();
        currentOp = Observers.nullTerminable();
    }
    
    @Override
    public void dispose() {
        // Every item is disposed under the write lock before the view itself; the modeler's
        // submenu map is cleared afterwards.
        readOnlyItems.getReadWriteLock().writeLock().lock();
        try {
            for (ItemModel model : readOnlyItems) {
                model.dispose();
            }
            readOnlyItems.dispose();
        } finally {
            readOnlyItems.getReadWriteLock().writeLock().unlock();
        }
        zoneModeler.dispose();
    }
}
