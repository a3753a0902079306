/*
 * Keeps a registry of SECs keyed by IP address and routes incoming messages to the SEC registered
 * for a sender. Each IP maps to a list of SECs in insertion order. A SEC with port 0 acts as a
 * wildcard that matches any port, and it excludes any port-specific SECs on the same IP. All reads
 * and changes lock the map, and because Java monitors are reentrant, put can call get and remove
 * while already holding the lock.
 */
package axs.field.bridge.sec.sia;

import axs.field.bridge.export.BaseServiceThread;
import axs.field.bridge.security.SEC;
import axs.util.TextUtils;
import axs.util.exception.InvalidParametersException;
import axs.util.message.Message;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;

public abstract class SecServer extends BaseServiceThread
{
    /**
     * A TreeMap keeps the keys sorted, which makes the close-time dump of pending SECs ordered by
     * IP.
     */
    private final Map<String, Collection<SEC>> devices = new TreeMap<String, Collection<SEC>>();
    private final String tag = TextUtils.getName(this);

    /**
     * Any SEC still registered at close is logged and dropped by empty().
     */
    protected void close()
    {
        if(isEmpty()) debug("CLOSED SUCCESSFULLY.");
        else
        {
            error("PENDING SECS ON CLOSE: " + empty());
        }
    }

    /**
     * Takes a snapshot for the log and clears the map under one lock, so nothing can register
     * between the two steps.
     */
    private String empty()
    {
        synchronized(devices)
        {
            String ret = devices.toString();
            devices.clear();
            return ret;
        }
    }

    public final boolean isEmpty() { synchronized(devices) { return devices.isEmpty(); } }

    /**
     * Returns the first SEC, in insertion order, whose own port equals the given port or is 0. As
     * a result, get(ip, 0) only finds a wildcard SEC.
     */
    public final SEC get(String ip, int port) throws InvalidParametersException
    {
        final String key = toKey(ip);
        synchronized(devices)
        {
            Collection<SEC> c = devices.get(key);
            if(c == null) return null;
    
            // A SEC registered on port 0 matches any port
            Iterator<SEC> it = c.iterator();
            while(it.hasNext())
            {
                SEC sec = it.next();
                if(sec.getPort() == port || sec.getPort() == 0) return sec;
            }

            return null;
        }
    }

    /**
     * Returns false only when wildcard and port-specific SECs would mix on one IP. It returns true
     * when the SEC was already present or was added, and a null SEC or empty IP throws.
     */
    public boolean put(String ip, int port, SEC sec) throws InvalidParametersException
    {
        String key = key(ip, sec);
        synchronized(devices)
        {
            SEC test = get(ip, port);
            // Registering the same SEC again counts as success and changes nothing.
            if(test == sec)
            {
                sec.debug(tag + ".put(" + ip + "," + port + "," + sec + ") WARN - SEC ALREADY PRESENT ON SAME PORT");
                return true;
            }

            // A different SEC registered on exactly this port is replaced: it is removed first,
            // and the new one is added below.
            if(test != null && test.getPort() == port)
            {
                sec.error(tag + ".put(" + ip + "," + port + "," + sec + ") ERROR - REMOVING - " + test);
                remove(ip, test);
            }

            Collection<SEC> c = devices.get(key);

            if(c == null)
            {
                c = new LinkedList<SEC>();
                devices.put(key, c);
            }

            // For example, with a SEC already on port 4000, a put on port 0 fails, and with a SEC
            // on port 0, a put on port 4000 fails.
            if(port == 0)
            {
                if(c.size() > 0)
                {
                    sec.error(tag + ".put(" + ip + "," + port + "," + sec + ") FAILED - SEC ALREADY PRESENT - " + c);
                    return false;
                }
            }
            else
            {
                if(get(ip, 0) != null)
                {
                    sec.error(tag + ".put(" + ip + "," + port + "," + sec + ") FAILED - SEC ALREADY PRESENT - " + c);
                    return false;
                }
            }

            // The SEC is already listed for this IP under another port, so it is not added twice
            // and put still returns true.
            if(c.contains(sec)) sec.error(tag + ".put(" + ip + "," + port + "," + sec + ") WARN - SEC ALREADY PRESENT ON DIFFERENT PORT=" + port + " - " + c);
            else
            {
                c.add(sec);
                if(c.size() == 1) sec.debug(tag + ".put(" + ip + "," + port + "," + sec + ") OK");
                else sec.error(tag + ".put(" + ip + "," + port + "," + sec + ") WARN - MANY SECS ARE PRESENT - " + c);
            }

            return true;
        }
    }

    /**
     * Throws for a null SEC or empty IP. The key is deleted once its list is empty, so isEmpty()
     * and close() see only live registrations.
     */
    public final void remove(String ip, SEC sec) throws InvalidParametersException
    {
        String key = key(ip, sec);
        synchronized(devices)
        {
            Collection<SEC> c = devices.get(key);
            if(c == null)
            {
                sec.error(tag + ".remove(" + ip + "," + sec + ") WARN - NO COLLECTION");
                return;
            }

            if(c.remove(sec)) sec.debug(tag + ".remove(" + ip + "," + sec + ") OK");
            else sec.error(tag + ".remove(" + ip + "," + sec + ") WARN - NOT FOUND");

            if(c.size() > 0) sec.debug(tag + ".remove(" + ip + "," + sec + ") WARN - " + c);
            else devices.remove(key);
        }
    }

    /**
     * Checks the SEC for null, then validates the IP through toKey.
     */
    private final String key(String ip, SEC sec) throws InvalidParametersException
    {
        if(sec == null) throw new InvalidParametersException(tag + ": Sec cannot be null!");
        return toKey(ip);
    }

    /**
     * The IP itself is the key after the empty check, with no normalisation, so textually
     * different forms of one address count as different keys.
     */
    private String toKey(String ip) throws InvalidParametersException
    {
        if(TextUtils.isEmpty(ip)) throw new InvalidParametersException(tag + ": Ip cannot be null or empty!");
        return ip;
    }

    /** @return number of enqued messages */
    protected final int enque(String ip, int port, Message[] messages) throws InvalidParametersException
    {
        // Null or empty input returns 0 without any lookup.
        if(messages == null || messages.length <= 0) return 0;

        synchronized(devices)
        {
            // The lookup and the enque run under one lock, so the SEC cannot be removed between
            // them.
            SEC sec = get(ip, port);
            if(sec != null)
            {
                sec.enque(messages);
                return messages.length;
            }
        }

        String key = toKey(ip);

        // When no SEC matches, each message is logged separately and then dropped, and the method
        // returns 0.
        for(int i = 0; i < messages.length; i++)
        {
            error(tag + ": SEC(" + key + ") IS NOT PRESENT - DROPPING " + messages[i]);
        }

        return 0;
    }
}
