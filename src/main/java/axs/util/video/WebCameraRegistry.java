/*
 * Tracks web clients by tag, each with a last-seen time and a camera count, so that the cameras in
 * use can be summed over clients that are still alive. Entries live in a ConcurrentHashMap and
 * Values are not changed in place. update, addCamera and removeCamera build a new Value and swap
 * it in with putIfAbsent or replace, retrying until no other thread has changed the entry in
 * between. purge drops entries that have not been touched within timeout, and
 * numberOfActiveCameras calls it before summing.
 */
package axs.util.video;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public class WebCameraRegistry
{
	private final Logger logger = Logger.getLogger("WebCameraRegistry");
    /**
     * Milliseconds without a touch after which purge drops a client; the no-argument constructor
     * sets 60000.
     */
    private long timeout;
    final private ConcurrentHashMap<String,Value> webclientCameras = new ConcurrentHashMap<String,Value>();

    /**
     * Value has no equals, so replace compares by reference; a fresh instance for each change is
     * what lets the swap detect a concurrent update.
     */
    private class Value
    {
        public long time;
        public int nCameras;

        public Value(long time, int nCameras)
        {
            this.time = time;
            this.nCameras = nCameras;
        }
    }
    
    public WebCameraRegistry()
    {
    	timeout = 1000 * 60;
    }

    public WebCameraRegistry(long timeout)
    {
        this.timeout = timeout;
        logger.debug("timeout " + this.timeout);
    }

    public void add(String tag)
    {
        logger.debug("Add client " + tag);
        // putIfAbsent keeps an existing client's time and count; a new client starts with zero
        // cameras.
        webclientCameras.putIfAbsent(tag, new Value(System.currentTimeMillis(),0));
    }

    public void remove(String tag)
    {
        logger.debug("Remove client " + tag);
        webclientCameras.remove(tag);
    }

    public void purge()
    {
        // ConcurrentHashMap iterators are weakly consistent, so removing through the iterator
        // works while other threads write.
        Iterator it = webclientCameras.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry)it.next();
            // With timeout 60000, a client last touched 60001 ms ago is removed, and one touched
            // exactly 60000 ms ago stays.
            if (System.currentTimeMillis() - ((Value)pair.getValue()).time > timeout) {
                logger.debug("Remove client " + pair.getKey() + " for timeout");
                it.remove();
            }
        }
    }

    public int numberOfActiveCameras()
    {
        purge();
        int count = 0;
        for (String key : webclientCameras.keySet()) {
            Value value = webclientCameras.get(key);
            // get() can return null if another thread removed the key after keySet gave it out.
            // Such a client is skipped.
            if (value == null) continue;
            logger.debug(key + " " + value.nCameras);
            count += value.nCameras;
        }
        return count;

    }

    public void update(String tag)
    {
        logger.debug("Update  " + tag);
        // Loops when another thread inserted or replaced the entry between the get and the swap.
        while (true) {
            Value currValue = webclientCameras.get(tag);
            Value newValue = null;
            if (currValue == null) {
                newValue = new Value(System.currentTimeMillis(), 0);
            } else {
                newValue = new Value(System.currentTimeMillis(), currValue.nCameras);
            }
            // an absent entry is inserted, a present one is swapped atomically
            if (currValue == null ? webclientCameras.putIfAbsent(tag, newValue) == null
                    : webclientCameras.replace(tag, currValue, newValue)) break;
        }
    }

    public void addCamera(String tag)
    {
        logger.debug("Add camera  " + tag);
        while (true) {
            Value currValue = webclientCameras.get(tag);
            Value newValue = null;
            if (currValue == null) {
                // A tag that is not present yet is created with zero cameras; the increment
                // applies only to an existing entry.
                newValue = new Value(System.currentTimeMillis(), 0);
            } else {
                newValue = new Value(System.currentTimeMillis(), currValue.nCameras + 1);
            }
            if (currValue == null ? webclientCameras.putIfAbsent(tag, newValue) == null
                    : webclientCameras.replace(tag, currValue, newValue)) break;
        }
    }
    public void removeCamera(String tag)
    {
        logger.debug("Remove camera  " + tag);
        while (true) {
            Value currValue = webclientCameras.get(tag);
            // The count stops at zero: 3 becomes 2, and 0 stays 0.
            int nCamers = (currValue == null || currValue.nCameras < 1) ? 0 : currValue.nCameras - 1;
            Value newValue = null;

            if (currValue == null) {
                newValue = new Value(System.currentTimeMillis(), 0);
            } else {
                newValue = new Value(System.currentTimeMillis(), nCamers);
            }
            if (currValue == null ? webclientCameras.putIfAbsent(tag, newValue) == null
                    : webclientCameras.replace(tag, currValue, newValue)) break;
        }
    }
}
