/*
 * Keeps an in-memory, key-ordered cache of the keywatcher user records that pass a filter built
 * from the owning KeyWatcher's id, and loads it from the database on first use. update applies
 * change messages to that cache: a changed record is re-read and filtered again, and a deleted key
 * is dropped. The read methods copy the cache's values into a list and scan it, so each lookup
 * sees the state left by the last update.
 */
package axs.field.bridge.keys;

import axs.db.KeywatcherUser;
import axs.db.message.DbParameters;
import axs.db.store.Database;
import axs.util.ProxyDebugger;
import axs.util.message.Message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class KwUserManager extends ProxyDebugger {
    private final KeyWatcher kw;
    /**
     * Null until getMap first loads it. Entries are keyed by each record's getRecordKey, so
     * iteration follows key order.
     */
    private Map<Comparable, KeywatcherUser> cache;

    public KwUserManager(KeyWatcher kw) {
        super(kw);
        this.kw = kw;
    }

    /**
     * Returns true only when the cache changed, meaning a record passing the filter was stored or
     * a present key was removed. Any throw, including one from a cache that failed to load, is
     * logged and gives false.
     */
    public boolean update(Message msg) {
        try {
            debug("Received: " + msg);
            switch (msg.getCode()) {
                case 327681:
                case 327682:
                    DbParameters msgParms = (DbParameters) msg.getMessage();
                    // The message carries only the key, so the full record is read again to get
                    // its current data.
                    KeywatcherUser user = (KeywatcherUser) Database.get().keywatcheruser().get(msgParms.getKey());
                    // Uses the same filter as the initial load, so an updated entry is kept only
                    // under the rule a fresh select would apply.
                    if(new KeyWatcherUserFilter(kw.getId()).filter(user)) {
                        getMap().put(user.getRecordKey(), user);
                        return true;
                    }
                    return false;
                case 327683:
                    msgParms = (DbParameters) msg.getMessage();
                    return getMap().remove(msgParms.getKey()) != null;
                default:
                    return false;
            }
        } catch (Throwable t) {
            error(t);
            return false;
        }
    }

    /**
     * Scans a copy of the cache in key order and returns the user id of the first record whose
     * keywatcher user id matches, or null when none matches. The tag is used only in the debug log
     * line.
     */
    public Integer getUserIdFromKeyWatcherUserId(int keywatcherUserId) {
        final String tag = "KW-USER-ID->USER-ID";
        final ArrayList<KeywatcherUser> keyWatcherUsers = getMyKeyWatcherUsers(tag);
        for(int i = 0; i < keyWatcherUsers.size(); i++) {
            KeywatcherUser watcherUser = keyWatcherUsers.get(i);
            if(watcherUser.getBean().getKeywatcherUserId() == keywatcherUserId) {
                return watcherUser.getBean().getUserId();
            }
        }
        return null;
    }

    public ArrayList<KeywatcherUser> getMyKeyWatcherUsers(String msg) {
        final ArrayList<KeywatcherUser> list =  toArrayList(getCache());
        if (isDebug()) debug("KeyWatcher.users(" + msg + ")=" + list.size() + ":" + KeywatcherUser.toString(list, 10));
        return list;
    }

    /**
     * Returns null when the cache could not be built. A TreeMap values view is not an ArrayList,
     * so for the cache a new list is built on each call, and callers can change it without
     * touching the cache.
     */
    private ArrayList<KeywatcherUser> toArrayList(Collection<KeywatcherUser> list) {
        if(list == null) {
            return null;
        } else if (list instanceof ArrayList) {
            return (ArrayList<KeywatcherUser>)list;
        } else {
            return new ArrayList<>(list);
        }
    }

    private Collection<KeywatcherUser> getCache() {
        final Map<Comparable, KeywatcherUser> map = getMap();
        return map == null ? null : map.values();
    }

    private Map<Comparable, KeywatcherUser> getMap() {
        // When the select throws, cache stays null and the next call tries again. A throw after
        // the TreeMap is assigned leaves it partly filled, and it is then kept.
        if(cache == null) {
            try {
                //Initialize filter based on owner asset
                KeyWatcherUserFilter filter = new KeyWatcherUserFilter(kw.getId());
                //Select all users that meet the filter definition
                List<KeywatcherUser> users = Database.get().keywatcheruser().select(filter);
                cache = new TreeMap<>();
                for(KeywatcherUser user : users) cache.put(user.getRecordKey(), user);
            } catch (Throwable t) {
                error(t);
            }
        }
        return cache;
    }
}
