package axs.xpoint4.model.internal.muster;

import axs.util.delta.ChangeReceiver;
import axs.util.delta.ChangeSource;
import axs.xpoint.common.control.internal.MusterUpdate;
import axs.xpoint.common.control.internal.MusteredUser;
import axs.xpoint4.event.CollectionChangeListener;
import axs.xpoint4.event.CollectionChangeSupport;
import axs.xpoint4.resources.CollationFactory;
import axs.xpoint4.resources.XpointResources;

import ca.odell.glazedlists.BasicEventList;
import ca.odell.glazedlists.FunctionList;
import ca.odell.glazedlists.GlazedLists;
import ca.odell.glazedlists.ObservableElementList;
import ca.odell.glazedlists.SortedList;
import ca.odell.glazedlists.calculation.Calculations;
import ca.odell.glazedlists.swing.AdvancedTableModel;
import ca.odell.glazedlists.swing.GlazedListsSwing;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;

import javax.swing.table.TableModel;

/**
 * Class that represents ids and names of zones, which can be kept in an observable collection view and updated upon
 * arrival of an update packet. When the zone name changes to fit a given update, the view is adjusted internally.
 * <p>
 * Observable models are available through {@link #getMainModel} and {@link #getDetailModel} for use in the graphical
 * interface.
 * <p>
 * This model is equivalent to a map of (zone id, zone name) to a list of users which can be updated with a
 * {@code MusterUpdate}. Additionally, it provides a special `total` item which sums all counts in the main table
 * model.
 * <p>
 * Names are compared through collation keys, which are created by a {@link CollationFactory} internal to this model.
 * 
 */
public class MusterModel {
    
    public MusterModel(XpointResources resources) {
        this.resources = resources;
        ccs = new CollectionChangeSupport<>(this);
        factory = new CollationFactory(this.resources);
        BasicEventList<CollatedZoneCount> zoneList = new BasicEventList<>();
        // Zone elements are observed, then sorted by name and id, so that name or count changes
        // re-sort the row and refresh the table.
        ObservableElementList<CollatedZoneCount> zones = new ObservableElementList<>(zoneList,
                CollatedZoneCount.newConnector());
        SortedList<CollatedZoneCount> sortedZones = new SortedList<>(zones);
        FunctionList<CollatedZoneCount, Integer> counts = new FunctionList<>(zones, CollatedZoneCount.toCount());
        // Zone edits go through a map kept in sync with the unsorted base list, keyed by zone id;
        // the sorted, observed views follow it.
        zoneUpdater = new ZoneUpdater(GlazedLists.syncEventListToMap(zoneList, CollatedZoneCount.toId()));
        mainModel = GlazedListsSwing.eventTableModel(sortedZones, CollatedZoneCount.newTableFormat(this.resources));
        userUpdaters = Maps.newHashMap();
        // The total uses id 0 and sums the counts of every zone, but it is never added to the zone
        // list itself.
        totalCount = factory.newZoneCount(0, this.resources.getString("Internal.muster.totalPresences"),
                Calculations.sumIntegers(counts));
    }
    
    /**
     * Returns the ({@code name, count}) table model of the zones in this {@code MusterModel}. Updates are applied by
     * {@link #applyUpdate}.
     */
    public AdvancedTableModel<CollatedZoneCount> getMainModel() {
        return mainModel;
    }
    
    /**
     * Maps a zone id to the table model of its mustered users, null being returned when not found.
     */
    public TableModel getDetailModel(Integer zoneId) {
        // Null when the zone has not been inserted yet or has been deleted.
        UserUpdater data = userUpdaters.get(zoneId);
        return data != null ? data.detailModel : null;
    }
    
    /**
     * Returns the object associated to the total mustered presence count, corresponding to the sum of all counts in
     * every zone.
     */
    public CollatedZoneCount getTotalCount() {
        return totalCount;
    }
    
    public void addCollectionChangeListener(CollectionChangeListener<? super MusterModel, ? super CollatedZoneCount> listener) {
        ccs.addCollectionChangeListener(listener);
    }
    
    public void removeCollectionChangeListener(CollectionChangeListener<? super MusterModel, ? super CollatedZoneCount> listener) {
        ccs.removeCollectionChangeListener(listener);
    }
    
    /**
     * Updates names of zones and the users in each zone under this model.
     * 
     * @param changes
     *            a {@code MusterUpdate} with the changed zones, along with a change source of users per zone id
     */
    public void applyUpdate(MusterUpdate changes) {
        // Zones are applied first so that a zone created by this update already has its user
        // updater for the user changes below.
        zoneUpdater.takeFrom(changes.changedZones());
        
        for (Map.Entry<Integer, ChangeSource<Integer, MusteredUser>> entry : changes.changedUsers().entrySet()) {
            UserUpdater updater = userUpdaters.get(entry.getKey());
            // User changes for zones that are not present are ignored.
            if (updater != null) {
                updater.takeFrom(entry.getValue());
            }
        }
    }
    
    private final CollectionChangeSupport<MusterModel, CollatedZoneCount> ccs;
    private final CollationFactory factory;
    private final XpointResources resources;
    private final AdvancedTableModel<CollatedZoneCount> mainModel;
    private final CollatedZoneCount totalCount;
    private final ZoneUpdater zoneUpdater;
    private final Map<Integer, UserUpdater> userUpdaters;
    
    private final class ZoneUpdater implements ChangeReceiver<Integer, String> {
        
        public ZoneUpdater(Map<Integer, CollatedZoneCount> updatable) {
            this.zones = updatable;
        }
        
        @Override public void insertOrUpdate(Integer zoneId, String zoneName) {
            CollatedZoneCount existing = zones.get(zoneId);
            if (existing != null) {
                // If present, update name, since it may have changed
                factory.updateZoneName(existing, zoneName);
            } else {
                // If not, add to model (name + count)
                BasicEventList<CollatedMusteredUser> userList = new BasicEventList<>();
                SortedList<CollatedMusteredUser> sortedList = new SortedList<>(userList);
                // The zone count is the size of its user list and follows it as users are added or
                // removed.
                CollatedZoneCount count = factory.newZoneCount(zoneId, zoneName, Calculations.count(userList));
                TableModel detailModel = GlazedListsSwing.<CollatedMusteredUser> eventTableModel(
                        sortedList, CollatedMusteredUser.newTableFormat(resources));
                // The user map is synced to the unsorted list, while the detail table shows the
                // sorted view ordered by name and id.
                userUpdaters.put(zoneId, new UserUpdater(
                        GlazedLists.syncEventListToMap(userList, CollatedMusteredUser.toId()),
                        detailModel));
                // The updater is registered before the zone is added and the insertion is fired.
                zones.put(zoneId, count);
                ccs.fireInsertion(count);
            }
        }
        
        @Override public void delete(Integer zoneId) {
            CollatedZoneCount count = zones.remove(zoneId);
            // Removing the updater makes later user changes for this zone be ignored and its
            // detail model no longer reachable.
            userUpdaters.remove(zoneId);
            if (count != null) {
                ccs.fireDeletion(count);
            }
        }
        
        @Override public void deleteAll() {
            for (Iterator<CollatedZoneCount> it = zones.values().iterator(); it.hasNext();) {
                CollatedZoneCount count = it.next();
                // Removing through the iterator keeps the synced list consistent while iterating.
                it.remove();
                userUpdaters.remove(count.getId());
                ccs.fireDeletion(count);
            }
        }
        
        @Override public void takeFrom(ChangeSource<? extends Integer, ? extends String> source) {
            source.applyTo(this);
        }
        
        private final Map<Integer, CollatedZoneCount> zones;
        
    }
    
    private final class UserUpdater implements ChangeReceiver<Integer, MusteredUser> {
        
        public UserUpdater(Map<Integer, CollatedMusteredUser> updatable, TableModel model) {
            this.users = updatable;
            this.detailModel = model;
        }
        
        @Override public void insertOrUpdate(Integer userId, MusteredUser user) {
            // Each insert or update replaces the stored user with a freshly collated copy, so a
            // name change also updates its sort key.
            users.put(userId, factory.collateMusteredUser(user));
        }
        
        @Override public void delete(Integer musterId) {
            users.remove(musterId);
        }
        
        @Override public void deleteAll() {
            users.clear();
        }
        
        @Override public void takeFrom(ChangeSource<? extends Integer, ? extends MusteredUser> source) {
            source.applyTo(this);
        }
        
        private final TableModel detailModel;
        
        private final Map<Integer, CollatedMusteredUser> users;
        
    }
    
}
