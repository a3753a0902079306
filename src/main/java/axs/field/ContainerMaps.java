/*
 * Keeps linkables in three concurrent maps keyed by Integer id: linked OK, linked KO and hidden.
 * move takes an id out of one linked map before putting it into the other, and clear and remove
 * act on several maps at once. When the container map lock setting is off, getMapsLock returns a
 * new object on each call. The synchronized blocks then exclude nothing, and only the thread
 * safety of each ConcurrentHashMap remains.
 */
package axs.field;

import axs.interfaces.linkable.Linkable;
import axs.util.properties.AcSettings;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ContainerMaps {
    /**
     * IDentification for linked linkables (check/get).
     */
    private final Map linkedOK = new ConcurrentHashMap();
    private final Map linkedKO = new ConcurrentHashMap();
    private final Map hidden = new ConcurrentHashMap();
    /**
     * The setting is decided once, when the instance is built; null means locking is off.
     */
    private final Object mapsLock=AcSettings.isContainerMapLockEnabled()?new Object():null;

    public final Map getLinkedKO() {
        return linkedKO;
    }

    public final Map getLinkedOK() {
        return linkedOK;
    }

    public final Object getMapsLock() {
        return mapsLock==null?new Object():mapsLock;
    }

    public final Map getHidden() {
        return hidden;
    }

    public final void move(Linkable l,Integer i,boolean ok){
        synchronized(getMapsLock()){
            if(ok){
                getLinkedKO().remove(i);
                getLinkedOK().put(i, l);
            } else {
                getLinkedOK().remove(i);
                getLinkedKO().put(i, l);
            }
        }
    }

    /**
     * For callers walking one of the maps: the current entry is dropped through the iterator and
     * the linkable is put into OK or KO, so iterating the OK map with ok true removes and re-adds
     * the entry.
     */
    public final void move(Iterator itr,Linkable l,Integer i,boolean ok){
        synchronized(getMapsLock()){
            itr.remove();
            if(ok){
                getLinkedOK().put(i, l);
            } else {
                getLinkedKO().put(i, l);
            }
        }
    }

    public final void clear(){
        synchronized(getMapsLock()){
            getLinkedOK().clear();
            getLinkedKO().clear();
            getHidden().clear();
        }
    }

    /**
     * Unlike clear, this leaves the hidden map untouched.
     */
    public final void remove(int id){
        Integer i=new Integer(id);
        synchronized(getMapsLock()){
            getLinkedOK().remove(i);
            getLinkedKO().remove(i);
        }
    }
}
