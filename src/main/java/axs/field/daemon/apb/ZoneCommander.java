package axs.field.daemon.apb;

import axs.db.Zone;
import axs.db.rmi.RemoteLibs;
import axs.db.store.Database;
import axs.db.store.DbTables;
import axs.interfaces.remote.IZoneRemote;
import axs.interfaces.remote.ZoneManagerRemote;
import axs.object.beans.ZoneBean;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.rmi.AXSRMIRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The zones of this net device, one ZoneInfo each, built from the zone table on demand. There is
 * one commander per process: a field manager runs the ZoneManager that also counts the users,
 * a field controller a plain commander.
 */
public class ZoneCommander extends ProxyDebugger implements ZoneManagerRemote {

    protected static final Object instanceLock = new Object();
    private static ZoneCommander instance;
    private static int netDeviceId;

    private final Map<Integer, ZoneInfo> zones = new TreeMap<Integer, ZoneInfo>();
    private final Object zoneLock = new Object();

    protected ZoneCommander() {
        super("Zone");
    }

    /**
     * The commander of the process; with create, a plain one is made for the net device when none
     * exists yet.
     */
    public static ZoneCommander getZoneCommander(boolean create, int syncService) {
        // The check and the creation share instanceLock, so two callers cannot each make a
        // commander. Without create, null is returned while none exists yet.
        synchronized (instanceLock) {
            if (instance == null && create) {
                setInstance(new ZoneCommander(), syncService);
            }
            return instance;
        }
    }

    public static ZoneCommander getZoneCommander(int syncService) {
        return getZoneCommander(true, syncService);
    }

    protected static ZoneCommander getInstance() {
        return instance;
    }

    /**
     * Makes the commander the one of the process and the zone container of the net device,
     * published under its name (other hosts look the zones of a field manager up at its
     * "ZoneManager").
     */
    protected static void setInstance(ZoneCommander commander, int syncService) {
        // Order matters. instance and netDeviceId are set before loadZones because getZoneInfo
        // reads getNetDeviceId for the local flag. The zones are loaded before the commander is
        // published, so remote lookups find them built.
        instance = commander;
        netDeviceId = syncService;
        commander.loadZones();
        RemoteLibs.setZoneContainer(commander, syncService);
        AXSRMIRegistry.exportObject(commander.getName(), commander);
    }

    protected final int getNetDeviceId() {
        return netDeviceId;
    }

    protected final DbTables getDb() {
        return Database.get();
    }

    protected Object getZoneLock() {
        return zoneLock;
    }

    public String getName() {
        return "ZoneCommander";
    }

    /** Builds the ZoneInfo of every zone of the zone table. */
    protected final void loadZones() {
        // An error is logged and not thrown. It ends the loading at that record, and the zones
        // built so far stay.
        try {
            int n = getDb().zone().getNumRecords();
            for (int i = 0; i < n; i++) {
                Zone zone = (Zone) getDb().zone().getIndexedRecord(i);
                if (zone != null) getZoneInfo(zone.getRecordKey(), true);
            }
            report("Zones: " + getZones());
        } catch (Throwable t) {
            error(t);
        }
    }

    public void reset() {
        // Between clear and reload, a lookup with create builds a zone from the table again.
        clear();
        loadZones();
    }

    public final void clear() {
        synchronized (getZoneLock()) {
            zones.clear();
        }
    }

    public final int getZones() {
        synchronized (getZoneLock()) {
            return zones.size();
        }
    }

    public final Object[] getZoneInfos() {
        synchronized (getZoneLock()) {
            // Returns a snapshot, so callers iterate without the lock and do not see later
            // changes.
            return zones.values().toArray();
        }
    }

    public final ZoneInfo getZoneInfo(int id) {
        return getZoneInfo(new Integer(id), false);
    }

    public final ZoneInfo getZoneInfo(Integer key, boolean create) {
        return getZoneInfo((Comparable) key, create);
    }

    /**
     * The ZoneInfo of the zone key; with create it is built from the zone table when missing.
     * Null when the zone does not exist.
     */
    public final ZoneInfo getZoneInfo(Comparable key, boolean create) {
        // Any Number is turned into an Integer. A Long 5 and an Integer 5 then find the same
        // entry, and the TreeMap never compares mixed key types.
        if (!(key instanceof Number)) return null;
        Integer id = new Integer(((Number) key).intValue());
        // Lookup and creation run under one lock, so a zone never gets two ZoneInfo objects.
        synchronized (getZoneLock()) {
            ZoneInfo info = zones.get(id);
            if (info != null || !create) return info;
            try {
                Zone zone = (Zone) getDb().zone().get(id);
                if (zone == null) return null;
                ZoneBean bean = zone.getBean();
                boolean shared = bean.isPeerToPeer();
                // A manager manages every zone. A controller manages only zones that are not
                // peer-to-peer.
                boolean managed = isManager() || !shared;
                // Local when this net device is the parent of the zone.
                boolean local = bean.getParentId() == getNetDeviceId();
                info = ZoneInfoQueued.newZoneInfo(zone, shared, managed, local, this);
                zones.put(id, info);
                // its commands reach this zone from other hosts, not a copy of it
                AXSRMIRegistry.exportObject(info);
                return info;
            } catch (Throwable t) {
                error(t);
                return null;
            }
        }
    }

    /** True for the commander that counts users for every zone (the field manager). */
    protected final boolean isManager() {
        // Decided by class alone: true only for a ZoneManager instance.
        return this instanceof ZoneManager;
    }

    public final boolean removeZoneInfo(int id) {
        synchronized (getZoneLock()) {
            return zones.remove(new Integer(id)) != null;
        }
    }

    /** Ids of the zones that hold objects of this net device. */
    public final List getLocalZoneList() {
        List<Integer> list = new ArrayList<Integer>();
        Object[] all = getZoneInfos();
        for (int i = 0; i < all.length; i++)
            if (((ZoneInfo) all[i]).isLocal()) list.add(new Integer(((ZoneInfo) all[i]).getZoneId()));
        return list;
    }

    @Override
    public IZoneRemote getZone(int id) {
        // Unlike getZoneInfo(int), a missing ZoneInfo is built from the zone table here.
        return getZoneInfo(new Integer(id), true);
    }

    public final IZoneRemote getZone(Integer id) {
        return id == null ? null : getZone(id.intValue());
    }

    @Override
    public void ping() {
        if (isDeepDebug()) debug(getName() + " PING");
    }

    /** Applies the functor to all the zones at once. */
    public final Object applyZoneInfoFunctor(ZoneInfoFunctor functor) {
        return functor.apply(getZoneInfos());
    }

    /** Drops the outdated users of every zone; returns the result of each zone by id. */
    public final Map clean() {
        Map<Integer, String> result = new TreeMap<Integer, String>();
        // Each zone is cleaned on the snapshot, outside the zone lock.
        Object[] all = getZoneInfos();
        for (int i = 0; i < all.length; i++) {
            ZoneInfo zone = (ZoneInfo) all[i];
            result.put(new Integer(zone.getZoneId()), zone.clean());
        }
        return result;
    }

    protected String getAdditionalReport() {
        return "";
    }

    public final String getReport(boolean verbose) {
        StringBuilder b = new StringBuilder();
        b.append(getName()).append("[").append(getNetDeviceId()).append("] zones: ").append(getZones()).append(TextUtils.getCRLF());
        Object[] all = getZoneInfos();
        for (int i = 0; i < all.length; i++) b.append(((ZoneInfo) all[i]).getReport(verbose)).append(TextUtils.getCRLF());
        b.append(getAdditionalReport());
        return b.toString();
    }
}
