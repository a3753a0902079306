/*
 * Resolves remote references by id from two local sources, a linkable object container and a zone
 * manager, both supplied later through setters and null until then. A lookup by id asks the zone
 * manager first when the database lists the id as a zone, then falls back to the object container.
 * Public lookups catch every Throwable and answer with an empty array, null or false instead of
 * throwing. One shared instance holds both sources plus a ZoneRecordRetriever that shares the zone
 * manager's net device id.
 */
package axs.db.rmi;

import axs.db.store.CachedFilteredRecords;
import axs.db.store.Database;
import axs.interfaces.linkable.LinkableContainerRemote;
import axs.interfaces.remote.ZoneManagerRemote;
import axs.util.ArrayUtils;
import axs.util.logger.Logger;

import java.rmi.Remote;
import java.util.Collection;
import java.util.LinkedList;

/**
 * Resolves remotes through the local object
 * container and the local zone manager.
 */
class LocalResolver
{
    private static final boolean DISABLE_OBJECT_CONTAINER = false;
    private static final boolean DISABLE_ZONE_CONTAINER = false;

    /**
     * Single shared instance; the private constructor keeps callers on getInstance.
     */
    private static final LocalResolver instance = new LocalResolver();

    private LinkableContainerRemote container = null;
    private ZoneManagerRemote zoneManager = null;

    /**
     * Supplies the zone ids that getZones resolves; its net device id is set in setZoneContainer.
     */
    private final ZoneRecordRetriever zones = new ZoneRecordRetriever();

    /**
     * Shared empty result, also passed to toArray as the template so results come out typed as
     * Remote[].
     */
    public static final Remote[] EMPTY = new Remote[0];

    private LocalResolver() {}

    public static final LocalResolver getInstance()
    {
        return instance;
    }

    /**
     * Returns all local object and zone remotes.
     */
    public Remote[] get()
    {
        try
        {
            // Object remotes come first, then zone remotes; a failure in the merge yields EMPTY
            // rather than a partial array.
            return (Remote[]) ArrayUtils.merge(getObjects(), getZones());
        }
        catch (Throwable t)
        {
            return EMPTY;
        }
    }

    public Remote[] getObjects()
    {
        try
        {
            // A null container throws NullPointerException here, which is caught, so having no
            // container means no objects.
            return get(getContainer().getLinkableRemoteMap().values());
        }
        catch (Throwable t)
        {
            return EMPTY;
        }
    }

    public Remote[] getZones()
    {
        try
        {
            int[] zoneIds = getZoneIds();

            if (zoneIds == null || zoneIds.length <= 0)
                return EMPTY;

            LinkedList list = new LinkedList();

            for (int i = 0; i < zoneIds.length; ++i)
            {
                // Ids the manager cannot resolve give null and are skipped, so the result can be
                // shorter than the id list.
                Remote remote = getZoneRemote(zoneIds[i]);

                if (remote != null)
                    list.add(remote);
            }

            return get(list);
        }
        catch (Throwable t)
        {
            return EMPTY;
        }
    }

    public final int[] getZoneIds()
    {
        try
        {
            return zones.getIds();
        }
        catch (Throwable t)
        {
            // On failure the shared NO_IDS constant stands in for the id list.
            return CachedFilteredRecords.NO_IDS;
        }
    }

    public static Remote[] get(Collection collection)
    {
        try
        {
            // An empty collection returns the shared EMPTY; otherwise toArray(EMPTY) allocates a
            // new Remote[] of the right size, and a non-Remote element raises ArrayStoreException,
            // which also ends in EMPTY.
            return ((Remote[])
                (collection.size() <= 0 ? //
                EMPTY : collection.toArray(EMPTY)));
        }
        catch (Throwable t)
        {
            return EMPTY;
        }
    }

    public Remote getRemote(int id)
    {
        try
        {
            // Ids of zero or below are never looked up.
            if (id <= 0) // ignore
                return null;

            if (Logger.isEnabled())
                debug("REQUESTED ID=" + id);

            // An id that is both a zone and an object resolves to the zone, provided the manager
            // returns a non-null zone for it.
            Remote zoneRemote = isZone(id) ? getZoneRemote(id) : null;

            if (zoneRemote != null)
            {
                if (Logger.isEnabled())
                    debug("ZONE LOCAL: " + zoneRemote);
                return zoneRemote;
            }

            // Reached when the id is not a zone or the manager gave null for it.
            Remote objectRemote = getObjectRemote(id);

            if (objectRemote != null)
            {
                if (Logger.isEnabled())
                    debug("OBJECT LOCAL: " + objectRemote);
                return objectRemote;
            }

            if (Logger.isEnabled())
                debug("OBJECT#" + id + " NOT FOUND!");

            return null;
        }
        catch (Throwable t)
        {
            return null;
        }
    }

    private boolean isZone(int id)
    {
        try
        {
            // Unlike the other lookups, a failure here is traced to the log before answering
            // false.
            return Database.get().zone().contains(new Integer(id));
        }
        catch (Throwable t)
        {
            Logger.printTrace(t);
            return false;
        }
    }

    public void setObjectContainer(LinkableContainerRemote container)
    {
        this.container = container;
        if (Logger.isEnabled())
            debug("OBJECT CONTAINER IS: " + getContainer());
    }

    public void setZoneContainer(ZoneManagerRemote zoneManager, int netDeviceId)
    {
        this.zoneManager = zoneManager;
        // The retriever gets the same net device id the manager was registered with.
        zones.setNetDeviceId(netDeviceId);
        if (Logger.isEnabled())
            debug("ZONE CONTAINER IS: " + getZoneManager() + " at " + netDeviceId);
    }

    public boolean isReady()
    {
        try
        {
            // A missing container throws here, is caught, and counts as not ready.
            return getContainer().isReady();
        }
        catch (Throwable t)
        {
            return false;
        }
    }

    private Remote getObjectRemote(int id)
    {
        try
        {
            LinkableContainerRemote remote = getContainer();
            return (remote == null ? null : remote.getRemote(id));
        }
        catch (Throwable t)
        {
            return null;
        }
    }


    private Remote getZoneRemote(int id)
    {
        try
        {
            ZoneManagerRemote manager = getZoneManager();
            return (manager == null ? null : manager.getZone(id));
        }
        catch (Throwable t)
        {
            return null;
        }
    }

    private LinkableContainerRemote getContainer()
    {
        return container;
    }

    private ZoneManagerRemote getZoneManager()
    {
        return zoneManager;
    }

    private void debug(String string)
    {
        Logger.genericReport(string);
    }
}
