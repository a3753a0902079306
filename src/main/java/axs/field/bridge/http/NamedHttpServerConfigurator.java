/*
 * Adds a tag-to-receiver table on top of the id count, so receivers can be looked up by tag while
 * registered. Tag changes run under the map monitor, and the inherited add and remove then take
 * the objects monitor inside it.
 */
package axs.field.bridge.http;

import axs.interfaces.Debugger;
import axs.util.TextUtils;
import axs.util.message.TimedMessageReceiver;

import java.util.Map;
import java.util.TreeMap;

public class NamedHttpServerConfigurator extends HttpServerConfigurator {

	private final Map<String, TimedMessageReceiver> map;
	
	public NamedHttpServerConfigurator() {
		map = new TreeMap<String, TimedMessageReceiver>();
	}

	public boolean addObject(Debugger debugger, Integer id, URLManagerCreator creator, String tag, TimedMessageReceiver object) {
		if (TextUtils.isEmpty(tag)) {
			return false;
		}
		
		synchronized (map) {
			if (add(id, creator)) {
				// A tag already present is replaced, and the previous receiver is only logged.
				TimedMessageReceiver old = map.put(tag, object);
				if (old != null) {
					debugger.error("DROPPED[" + tag + "]: " + old);
				}
				return true;
			} else {
				return false;
			}
		}
	}

	public boolean removeObject(Debugger debugger, Integer id, String tag, TimedMessageReceiver object) {
		if (TextUtils.isEmpty(tag)) {
			return false;
		}
		
		synchronized (map) {
			TimedMessageReceiver m = map.get(tag);
			// Identity check: only the exact receiver instance stored under this tag can remove it
			// and release its id.
			if (m == object) {
				map.remove(tag);
				return remove(id);
			} else {
				debugger.error("UNABLED TO REMOVE[" + tag + "," + object + "]: " + m);
				return false;
			}
		}
	}

	public TimedMessageReceiver get(Debugger debugger, String tag) {
		if (TextUtils.isEmpty(tag)) {
			return null;
		}
		
		synchronized (map) {
			return map.get(tag);
		}
	}	
}
