/*
 * Offers six flag items whose tasks each ask the controller to switch the GUI locale: Italian,
 * English, French, Spanish, Romanian and German. The items sit in a single member list of a
 * composite list and are exposed only through a read-only view. The navigation hooks do nothing,
 * and dispose releases each item and then the view.
 */
package axs.xpoint4.model.internal.input_zone;

import axs.object.beans.ItemBean;
import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint4.controller.menu.Navigator;
import axs.xpoint4.controller.task.ItemDataTask;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.item.DefaultItemModel;
import axs.xpoint4.model.item.ItemModel;
import axs.xpoint4.model.item.ItemPattern;
import axs.xpoint4.model.menu.LevelModel;

import ca.odell.glazedlists.CompositeList;
import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.GlazedLists;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
* Language selector menu level.
* 
* <p> Defines the level which allows the user to switch the GUI's locale.
*/
public class LanguageSelectorMenuLevel implements LevelModel {
    
    private final XpointData data;
    private final ItemBean appBean;
    private final Navigator navigator;
    private final EventList<ItemModel> readOnlyItems;
    
    public LanguageSelectorMenuLevel(ItemBean appBean, Navigator navigator, XpointData data) {
        this.appBean = Preconditions.checkNotNull(appBean);
        this.navigator = Preconditions.checkNotNull(navigator);
        this.data = data;
        
        // Each model takes its label and icon from its pattern and the resources, and its task is
        // built with that same label.
        DefaultItemModel italy = ItemPattern.ITA_FLAG.newModel(data.resources());
        italy.setTask(new ItemDataTask(data, this.appBean, italy.getLabel()) {
            @Override
            protected void runFor(OperationSetup setup) {
                // controller() comes from ItemDataTask; the operation setup passed to runFor is
                // not used by these tasks.
                controller().setLocale(Locale.ITALIAN);
            }
        });
        
        DefaultItemModel uk = ItemPattern.UK_FLAG.newModel(data.resources());
        uk.setTask(new ItemDataTask(data, this.appBean, uk.getLabel()) {
            @Override
            protected void runFor(OperationSetup setup) {
                controller().setLocale(Locale.ENGLISH);
            }
        });
        
        DefaultItemModel france = ItemPattern.FR_FLAG.newModel(data.resources());
        france.setTask(new ItemDataTask(data, this.appBean, france.getLabel()) {
            @Override
            protected void runFor(OperationSetup setup) {
                controller().setLocale(Locale.FRENCH);
            }
        });
        
        DefaultItemModel spain = ItemPattern.SP_FLAG.newModel(data.resources());
        spain.setTask(new ItemDataTask(data, this.appBean, spain.getLabel()) {
            @Override
            protected void runFor(OperationSetup setup) {
                // Spanish and Romanian have no Locale constant, so they are built from their
                // language codes.
                controller().setLocale(new Locale("es"));
            }
        });
        
        DefaultItemModel romania = ItemPattern.RO_FLAG.newModel(data.resources());
        romania.setTask(new ItemDataTask(data, this.appBean, romania.getLabel()) {
            @Override
            protected void runFor(OperationSetup setup) {
                controller().setLocale(new Locale("ro"));
            }
        });
        
        DefaultItemModel germany = ItemPattern.GER_FLAG.newModel(data.resources());
        germany.setTask(new ItemDataTask(data, this.appBean, germany.getLabel()) {
            @Override
            protected void runFor(OperationSetup setup) {
                controller().setLocale(Locale.GERMAN);
            }
        });
        
        // The composite list plus a read-only view keeps callers from adding or removing items.
        CompositeList<ItemModel> compositeList = new CompositeList<ItemModel>();

        EventList<ItemModel> internalList = compositeList.createMemberList();
        internalList.add(italy);
        internalList.add(uk);
        internalList.add(france);
        internalList.add(spain);
        internalList.add(romania);
        internalList.add(germany);
        compositeList.addMemberList(internalList);
        
        readOnlyItems = GlazedLists.readOnlyList(compositeList);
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
        return LevelModel.Style.ICON_SHORT_TEXT;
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
        // The write lock is held while each item is disposed and the view is released, so no
        // reader that takes the lock iterates a half-disposed list.
        readOnlyItems.getReadWriteLock().writeLock().lock();
        try {
            for (ItemModel model : readOnlyItems) {
                model.dispose();
            }
            readOnlyItems.dispose();
        } finally { 
            readOnlyItems.getReadWriteLock().writeLock().unlock();            
        }
    }
}
