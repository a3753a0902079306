/*
 * Keeps a container's objects in one id-ordered map and answers remote lookups from it. Subclasses
 * fill objects and supply getRMIName, which export, unexport and ping use. Every read of the map
 * holds the map's own lock and hands back a copy, so callers never iterate it live.
 * getInformations wraps whatever getBaseBeans returns, so a subclass that overrides getBaseBeans
 * changes the information too.
 */
package axs.field;

import axs.interfaces.linkable.Linkable;
import axs.interfaces.linkable.LinkableContainerRemote;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.ResolverRemote;
import axs.object.beans.BaseBean;
import axs.util.AxsInfo;
import axs.util.ProxyDebugger;
import axs.util.logger.Logger;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.Remote;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * The objects of a container, by id, as other hosts reach them through RMI: the remote view of
 * each object, its bean and its information.
 */
public abstract class BaseContainer extends ProxyDebugger implements LinkableContainerRemote, ResolverRemote {

    /** Every object of the container, linked or not, by id. */
    protected final Map<Integer, Linkable> objects = new TreeMap<Integer, Linkable>();

    protected BaseContainer(String tag) {
        super(tag);
    }

    public abstract String getRMIName();

    /** Publishes the container on the RMI registry under its name. */
    protected final boolean export() {
        return AXSRMIRegistry.exportObject(getRMIName(), this);
    }

    protected final boolean unexport() {
        return AXSRMIRegistry.unexportObject(getRMIName(), this, true);
    }

    protected final Linkable getLinkable(int id) {
        // Every access to objects synchronizes on the map itself, because TreeMap has no locking
        // of its own; subclasses that change the map must do the same.
        synchronized (objects) {
            return objects.get(new Integer(id));
        }
    }

    protected final Linkable[] getLinkables() {
        synchronized (objects) {
            // A snapshot in ascending id order: callers loop over it without the lock, and later
            // adds or removes don't show in it.
            return objects.values().toArray(new Linkable[objects.size()]);
        }
    }

    @Override
    public final int acknowledge(int id, short code) {
        Linkable l = getLinkable(id);
        try {
            // Gives -1 in three cases: no object has this id (null fails instanceof), the object
            // emits no alarms, or its acknowledge throws, which is logged.
            return l instanceof AlarmEmitter ? ((AlarmEmitter) l).acknowledge(code) : -1;
        } catch (Throwable t) {
            error(t);
            return -1;
        }
    }

    @Override
    public final Map getLinkableRemoteMap() {
        Map<Integer, Remote> map = new TreeMap<Integer, Remote>();
        synchronized (objects) {
            for (Iterator<Map.Entry<Integer, Linkable>> i = objects.entrySet().iterator(); i.hasNext();) {
                Map.Entry<Integer, Linkable> e = i.next();
                // Only objects that are also Remote go into the new map; the others are left out.
                if (e.getValue() instanceof Remote) map.put(e.getKey(), (Remote) e.getValue());
            }
        }
        return map;
    }

    @Override
    public final BaseRemote getRemote(int id) {
        Linkable l = getLinkable(id);
        return l instanceof BaseRemote ? (BaseRemote) l : null;
    }

    @Override
    public final BaseRemote getResolvedRemote(int id) {
        // The same as getRemote: null for an unknown id or for an object that is not a BaseRemote.
        return getRemote(id);
    }

    @Override
    public BaseBean[] getBaseBeans() {
        Linkable[] all = getLinkables();
        BaseBean[] beans = new BaseBean[all.length];
        for (int i = 0; i < all.length; i++) beans[i] = (BaseBean) all[i].getClassBean();
        return beans;
    }

    @Override
    public final Informations[] getInformations() {
        BaseBean[] beans = getBaseBeans();
        Informations[] infos = new Informations[beans.length];
        for (int i = 0; i < beans.length; i++) infos[i] = new AxsInfo(beans[i]);
        return infos;
    }

    @Override
    public void ping() {
        if (Logger.isVerbose()) debug(getRMIName() + " PING");
    }
}
