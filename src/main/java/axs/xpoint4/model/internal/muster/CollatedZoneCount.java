/*
 * Ties a zone id and a collated name to a live count taken from a Glazed Lists Calculation. Name
 * changes and the calculation's own change events are re-fired as "name" and "count" property
 * changes, with this object as the source. The calculation is subscribed to only while this object
 * has at least one listener of its own. ZoneConnector relies on these events to tell an
 * ObservableElementList that an element changed, so that sorted views re-sort and tables refresh.
 * Table formats and id/count functions serve the table and map views built over lists of these
 * objects.
 */
package axs.xpoint4.model.internal.muster;

import axs.xpoint4.resources.XpointResources;

import ca.odell.glazedlists.FunctionList;
import ca.odell.glazedlists.ObservableElementList;
import ca.odell.glazedlists.calculation.Calculation;
import ca.odell.glazedlists.gui.TableFormat;

import com.google.common.base.Preconditions;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.ImmutableList;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.CollationKey;
import java.util.EventListener;

/**
 * {@code (Id, Name, Count)} 3-tuple in a mustered zone list. The object parks the necessary logic for observable lists
 * used in the zones table used by the muster view, without coupling it with the main {@link MusterModel} object which
 * contains the {@code CollatedZoneCount}s.
 * <p>
 * The count is available through a {@code Calculation<Integer>}. The zone name is mutable through
 * {@link #setName(CollationKey)}; changes of name and count are reported to the registered property change listeners.
 */
public final class CollatedZoneCount implements Comparable<CollatedZoneCount> {
    
    /**
     * None of the arguments may be null. The delegate listener re-fires each calculation change as
     * a "count" event, with this object as the source, because pcs was created with this.
     */
    public CollatedZoneCount(Integer id, CollationKey key, Calculation<Integer> calculation) {
        this.id = Preconditions.checkNotNull(id);
        this.calculation = Preconditions.checkNotNull(calculation);
        this.name = Preconditions.checkNotNull(key);
        delegateListener = new PropertyChangeListener() {
            @Override public void propertyChange(PropertyChangeEvent event) {
                pcs.firePropertyChange("count", event.getOldValue(), event.getNewValue());
            }
        };
    }
    
    public Integer getId() {
        return id;
    }
    
    public String getName() {
        return name.getSourceString();
    }
    
    /**
     * A key equal to the current one changes nothing and fires no event; otherwise the old key is
     * reported as the old value.
     */
    public void setName(CollationKey name) {
        Preconditions.checkNotNull(name);
        if (!this.name.equals(name)) {
            CollationKey oldName = this.name;
            this.name = name;
            pcs.firePropertyChange("name", oldName, this.name);
        }
    }
    
    /**
     * The count is read from the calculation on each call, so it reflects the current state of the
     * list it computes over.
     */
    public Integer getCount() {
        return calculation.getValue();
    }
    
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        // The state is captured before adding, so the delegate is attached exactly once, on the
        // step from no listeners to one. It is checked again after adding, because
        // PropertyChangeSupport ignores a null listener, and a null listener must not start
        // observation.
        boolean firstListenerAdded = !pcs.hasListeners(null);
        // The calculation is only observed while this object has listeners of its own
        pcs.addPropertyChangeListener(listener);
        if (firstListenerAdded && pcs.hasListeners(null)) {
            calculation.addPropertyChangeListener(delegateListener);
        }
    }
    
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        // This is the mirror of addPropertyChangeListener: the delegate is detached only on the
        // step from one or more listeners to none. Removing a listener that was never added leaves
        // the subscription alone.
        boolean wereListeners = pcs.hasListeners(null);
        pcs.removePropertyChangeListener(listener);
        if (wereListeners && !pcs.hasListeners(null)) {
            // The last listener is gone, so stop observing the calculation
            calculation.removePropertyChangeListener(delegateListener);
        }
    }
    
    /**
     * Equal collation keys fall back to the id, so zones with names that collate the same still
     * have a definite order.
     */
    @Override public int compareTo(CollatedZoneCount count) {
        return ComparisonChain.start().
                compare(name, count.name).
                compare(id, count.id).
                result();
    }
    
    /**
     * Each call returns a new connector, because a connector holds the one list it was given
     * through setObservableElementList.
     */
    public static ObservableElementList.Connector<CollatedZoneCount> newConnector() {
        return new ZoneConnector();
    }
    
    public static TableFormat<CollatedZoneCount> newTableFormat(XpointResources resources) {
        return new ZoneTableFormat(resources);
    }
    
    public static FunctionList.Function<CollatedZoneCount, Integer> toId() {
        return IntFunctions.TO_IDENT;
    }
    
    public static FunctionList.Function<CollatedZoneCount, Integer> toCount() {
        return IntFunctions.TO_COUNT;
    }
    
    private enum IntFunctions implements FunctionList.Function<CollatedZoneCount, Integer> {
        /**
         * TO_COUNT reads the current count on each evaluation rather than storing it.
         */
        TO_COUNT {
            @Override public Integer evaluate(CollatedZoneCount count) {
                return count.getCount();
            }
        },
        TO_IDENT {
            @Override public Integer evaluate(CollatedZoneCount count) {
                return count.getId();
            }
        };
    }
    
    private final PropertyChangeSupport pcs = new PropertyChangeSupport(this);
    private final PropertyChangeListener delegateListener;
    
    private final Integer id;
    private final Calculation<Integer> calculation;
    private CollationKey name;
    
    private static class ZoneTableFormat implements TableFormat<CollatedZoneCount> {
        
        public ZoneTableFormat(XpointResources resources) {
            headerLabels = ImmutableList.of(
                    resources.getString("Internal.muster.zoneName"),
                    resources.getString("Internal.muster.zoneCount"));
        }
        
        @Override public int getColumnCount() {
            return 2;
        }
        
        @Override public String getColumnName(int column) {
            return headerLabels.get(column);
        }
        
        /**
         * Column 0 is the zone's source name and column 1 its current count. Any other index
         * throws.
         */
        @Override public Object getColumnValue(CollatedZoneCount count, int column) {
            switch (column) {
            case 0:
                return count.getName();
            case 1:
                return count.getCount();
            default:
                throw new IndexOutOfBoundsException();
            }
        }
        
        private final ImmutableList<String> headerLabels;
        
    }
    
    private static class ZoneConnector implements ObservableElementList.Connector<CollatedZoneCount> {
        
        /**
         * One shared listener serves every element, and it is returned so the list can later hand
         * it back to uninstallListener.
         */
        @Override public EventListener installListener(CollatedZoneCount count) {
            count.addPropertyChangeListener(zoneListener);
            return zoneListener;
        }
        
        @Override public void uninstallListener(CollatedZoneCount count, EventListener listener) {
            // The shared zoneListener is removed directly, since it is the same instance that
            // installListener returned.
            count.removePropertyChangeListener(zoneListener);
        }
        
        @Override public void setObservableElementList(ObservableElementList<? extends CollatedZoneCount> observableList) {
            this.observableList = observableList;
        }
        
        private ObservableElementList<? extends CollatedZoneCount> observableList;
        private final PropertyChangeListener zoneListener = new PropertyChangeListener() {
            @Override public void propertyChange(PropertyChangeEvent event) {
                // Events that arrive before a list has been set are dropped. The event source is
                // the CollatedZoneCount itself, because its PropertyChangeSupport was built with
                // that object, so the list can locate the changed element.
                if (observableList != null) {
                    observableList.elementChanged(event.getSource());
                }
            }
        };
        
    }
    
}
