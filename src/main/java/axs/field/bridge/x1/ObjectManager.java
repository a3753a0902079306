package axs.field.bridge.x1;

import axs.db.store.MapRecordFilter;
import axs.db.store.ParentRecordsChecker;
import axs.db.store.Record;
import axs.field.objects.fieldDevice.BaseAxsObject;
import axs.interfaces.Debugger;
import axs.interfaces.linkable.Linkable;
import axs.object.beans.BaseBeanPublisher;
import axs.util.ArrayUtils;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The Class ObjectManager. Keeps x1 objects by id and links / unlinks them.
 */
public abstract class ObjectManager extends ProxyDebugger {

	/** The map. */
	private final Map<String, BaseAxsObject> map = new TreeMap();

	/** The object type counter. */
	private final Map<Short, Integer> howMany = new TreeMap();

	/** The parent id. */
	private final int parentId;

	/** The flag controlling console printouts of linked / unlinked status. */
	private boolean print = true;

	/** The checker for the parental object instances. */
	private ParentRecordsChecker listener = null;

	/**
	 * Instantiates a new object manager.
	 *
	 * @param debugger
	 *            the debugger proxy
	 * @param parentId
	 *            the parent id
	 */
	public ObjectManager(Debugger debugger, int parentId) {
		super(debugger);
		this.parentId = parentId;
	}

	/**
	 * Gets the key used to store the given object.
	 *
	 * @param publisher
	 *            the object
	 * @return the key by which the object is stored
	 */
	protected String getKey(BaseBeanPublisher publisher) {
		// Keys are the decimal string of the id, so the TreeMap orders them as text ("10" before
		// "9"); getObjectIds turns them back into integers.
		return publisher == null ? null : Integer.toString(publisher.getId());
	}

	/**
	 * Gets the class of the object managed.
	 *
	 * @return the class of the object managed
	 */
	protected Class getObjectClass() {
		return BaseAxsObject.class;
	}

	/**
	 * Checks if is valid: the object reference must be not null and be an
	 * instance of the managed object class.
	 *
	 * @param obj
	 *            the obj
	 * @return the valid flag
	 */
	private boolean isValid(Object obj) {
		// Subclasses narrow what may be stored by overriding getObjectClass; null is always
		// rejected.
		return (obj == null) ? false : getObjectClass().isAssignableFrom(obj.getClass());
	}

	/**
	 * Gets the object ids.
	 *
	 * @return the object ids
	 */
	public final Collection<Integer> getObjectIds() {
		synchronized (map) {
			Set<String> keys = map.keySet();
			Set<Integer> set = new TreeSet();
			for (String key : keys) {
				// Every key must parse as an integer, which holds because getKey builds keys from
				// integer ids.
				set.add(Integer.valueOf(key));
			}
			return set;
		}
	}

	/**
	 * Gets a dup safe collection of the objects.
	 *
	 * @return a dup safe collection of the objects
	 */
	public final Collection getObjects() {
		return getObjects(null);
	}

	/**
	 * Gets a safe dup collection of the objects.
	 *
	 * @param list
	 *            the initial list where to store the objects
	 * @return a safe dup collection of the objects
	 */
	public final Collection getObjects(List list) {
		synchronized (map) {
			if (list == null) {
				list = new LinkedList();
			}
			// The values are copied while holding the map lock, so callers can iterate the result
			// without it.
			list.addAll(map.values());
			return list;
		}
	}

	/**
	 * Gets the acronym.
	 *
	 * @param objects
	 *            the objects
	 * @return the acronym
	 */
	public Collection<String> getAcronym(Collection<BaseAxsObject> objects) {
		Collection<String> acronyms = new LinkedList();
		if (objects != null) {
			for (BaseAxsObject obj : objects) {
				if (obj != null && !TextUtils.isEmpty(obj.getAcronym())) {
					acronyms.add(obj.getAcronym());
				}
			}
		}
		return acronyms;
	}

	/**
	 * Gets the id from the given acronym.
	 *
	 * @param acronym
	 *            the acronym
	 * @return the id of the object with the given acronym, 0 if not found
	 */
	public final int getIdFromAcronym(String acronym) {
		return getIdFromAcronym(acronym, getObjects());
	}

	/**
	 * Gets the id from acronym.
	 *
	 * @param acronym
	 *            the acronym
	 * @param objects
	 *            the objects
	 * @return the id from acronym
	 */
	public final int getIdFromAcronym(String acronym, Collection objects) {
		for (BaseAxsObject obj : (Collection<BaseAxsObject>) objects) {
			// A null acronym on a stored object throws here; a null acronym argument just finds no
			// match.
			if (obj.getAcronym().equals(acronym)) {
				return obj.getId();
			}
		}
		// 0 means not found, so an object whose id is 0 cannot be told apart from a miss.
		return 0;
	}

	/**
	 * Gets a safe dup collection of the objects of the given type.
	 *
	 * @param type
	 *            the type
	 * @return the object
	 */
	public final Collection<BaseAxsObject> getObjects(short type) {
		Collection<BaseAxsObject> objects = getObjects();
		// Type 0 means any type and returns every object.
		if (type == 0) {
			return objects;
		}
		Collection<BaseAxsObject> result = new LinkedList();
		for (BaseAxsObject obj : objects) {
			if (obj.getType() == type) {
				result.add(obj);
			}
		}
		return result;
	}

	/**
	 * Gets the object of the given type with the given acronym.
	 *
	 * @param type
	 *            the type
	 * @param acronym
	 *            the acronym
	 * @return the object
	 */
	public final BaseAxsObject get(short type, String acronym) {
		Collection<BaseAxsObject> objects = getObjects();
		for (BaseAxsObject object : objects) {
			if (object.getType() == type) {
				if (object.getAcronym().equals(acronym)) {
					return object;
				}
			}
		}
		return null;
	}

	/**
	 * Gets the given object.
	 *
	 * @param id
	 *            the id
	 * @return the object
	 */
	public final Object get(int id) {
		synchronized (map) {
			return map.get(Integer.toString(id));
		}
	}

	/**
	 * Put method. Accept any object inheriting from BaseAxsObject.
	 *
	 * @param value
	 *            the value
	 * @return the previous object associated to the given slot (if
	 *         applicable)
	 */
	public final Object put(Object value) {
		debug("put(" + value + ")");
		if (isValid(value)) {
			BaseAxsObject value2 = (BaseAxsObject) value;
			String key = getKey(value2);
			// A non-null previous value means two objects shared an id; the new one replaces the
			// old, and the old one's type count is never decremented.
			BaseAxsObject prev = put(key, value2);
			if (prev == null) {
				debug("BIND SUCCESS: " + value);
			} else {
				error("DISCARDING " + prev); // do not fall here!
			}
			return prev;
		} else {
			error("UNABLE TO BIND: " + value);
			// On rejection the given value itself is returned, so a non-null result does not mean
			// something was replaced.
			return value;
		}
	}

	/**
	 * Remove the given object.
	 *
	 * @param value
	 *            the value
	 * @return the object
	 */
	public final Object remove(Object value) {
		debug("remove(" + value + ")");
		if (isValid(value)) {
			BaseAxsObject value2 = (BaseAxsObject) value;
			String key = getKey(value2);
			// Removal only happens when the stored object is this very instance (identity, not
			// equals), so a stale instance cannot evict its replacement.
			BaseAxsObject obj = remove(key, value2);
			if (obj == null) {
				debug("ALREADY REMOVED(" + key + "): " + value);
				return obj;
			} else if (obj == value) {
				debug("UNBIND SUCCESS: " + obj);
				return obj;
			} else {
				error("UNABLE TO REMOVE - MAP OBJECT(" + key + ") IS " + obj);
				// Null is returned when another instance holds the slot, so callers cannot tell
				// this case from an already removed object.
				return null;
			}
		} else {
			error("UNABLE TO UNBIND: " + value);
			return null;
		}
	}

	/**
	 * Put the given object.
	 *
	 * @param key
	 *            the key
	 * @param value
	 *            the value
	 * @return previous object stored at the same slot
	 */
	private BaseAxsObject put(String key, BaseAxsObject value) {
		if (key == null || value == null) {
			return null;
		}
		synchronized (map) {
			// howMany is updated under the map lock so counts per type stay consistent with the
			// map contents.
			Short key2 = new Short(value.getType());
			Integer howmanyInt = howMany.get(key2);
			if (howmanyInt == null) {
				howMany.put(key2, Integer.valueOf(1));
			} else {
				// The count goes up even when map.put replaces an entry, so the count can exceed
				// the number of stored objects of that type.
				howMany.put(key2, Integer.valueOf(howmanyInt.intValue() + 1));
			}
			return map.put(key, value);
		}
	}

	/**
	 * Remove object by the given key only if the currently stored object
	 * correspond to the given one.
	 *
	 * @param key
	 *            the key
	 * @param value
	 *            the value
	 * @return the removed object, or the object currently stored at the
	 *         specified slot if it is not the given one
	 */
	private BaseAxsObject remove(String key, BaseAxsObject value) {
		synchronized (map) {
			BaseAxsObject obj = map.get(key);
			if (obj == value) {
				Short key2 = new Short(value.getType());
				Integer howmanyInt = howMany.get(key2);
				if (howmanyInt != null) {
					// The entry is dropped when it would reach zero, so getObjectNumber returns 0
					// for types with no objects.
					if (howmanyInt.intValue() > 1) {
						howMany.put(key2, Integer.valueOf(howmanyInt.intValue() - 1));
					} else {
						howMany.remove(key2);
					}
				}
				return map.remove(key);
			} else {
				return obj;
			}
		}
	}

	/**
	 * Gets the given object number.
	 *
	 * @param type
	 *            the type
	 * @return the object number
	 */
	public final int getObjectNumber(short type) {
		synchronized (map) {
			Integer howmanyInt = howMany.get(Short.valueOf(type));
			return (howmanyInt == null) ? 0 : howmanyInt.intValue();
		}
	}

	/**
	 * Sets the unknown status.
	 *
	 * @param unknown
	 *            the unknown flag
	 */
	public final void setUnknown(boolean unknown) {
		synchronized (map) {
			for (BaseAxsObject obj : map.values()) {
				obj.setUnknown(unknown);
			}
		}
	}

	/**
	 * Checks if is linked.
	 *
	 * @return true, if is linked
	 */
	public final boolean isLinked() {
		boolean passed = isLinkedInternal();
		if (passed) {
			if (print) {
				// The completion message is printed once per transition to linked; any failed
				// check re-arms it.
				print = false;
				debug("*** LINK IS COMPLETE ***");
			}
		} else {
			print = true;
		}
		return passed;
	}

	/**
	 * internal link checker.
	 *
	 * @return true, if is linked internal
	 */
	private boolean isLinkedInternal() {
		try {
			int linked = getLinked();
			int present = getPresent();
			// Example: present 10, linked 8 gives missing 2; if exactly 2 records are disabled the
			// link still counts as complete.
			int missing = MathUtils.abs(present - linked);
			if (missing == 0) {
				return true;
			}
			int disabled = getDisabled();
			if (missing == disabled) {
				return true;
			}
			debug("UNLINKED: linked=" + linked + " present=" + present + " missing=" + missing + " disabled=" + disabled);
			if (isDeepDebug()) {
				debug("PARTIAL LINK: " + getObjects());
			}
		} catch (Throwable th) {
			// Any failure while counting is logged and counts as not linked.
			error(th);
		}
		return false;
	}

	/**
	 * Number of bound objects.
	 *
	 * @return the linked
	 */
	public final int getLinked() {
		synchronized (map) {
			return map.size();
		}
	}

	/**
	 * Gets the parent id.
	 *
	 * @return parent id
	 */
	protected final int getParentId() {
		return parentId;
	}

	/**
	 * Gets the table.
	 *
	 * @return the table id
	 */
	protected abstract int getObjectTable();

	/**
	 * Gets the linked layer. A linked layer keep track of present, missing,
	 * disabled objects.
	 *
	 * @return the linked layer
	 */
	private ParentRecordsChecker getListener() {
		if (listener == null) {
			// The checker is created lazily because getObjectTable is abstract and must not be
			// called from the constructor.
			listener = new ParentRecordsChecker(this, getObjectTable(), getParentId());
		}
		return listener;
	}

	/**
	 * Gets the present.
	 *
	 * @return the present
	 */
	private int getPresent() {
		return getListener().getPresent();
	}

	/**
	 * Gets the disabled.
	 *
	 * @return the disabled
	 */
	private int getDisabled() {
		return getListener().getDisabled();
	}

	/**
	 * Checks if is unlink forced.
	 *
	 * @return true, if is unlink forced
	 */
	protected boolean isUnlinkForced() {
		return false;
	}

	/**
	 * Filter.
	 *
	 * @param filter the filter
	 * @return the record[]
	 * @throws RemoteException the remote exception
	 */
	public Record[] filter(MapRecordFilter filter) throws RemoteException {
		return getListener().filter(filter);
	}

	/**
	 * Unbinds each object stored.
	 */
	public final void unlink() {
		synchronized (map) {
			// The values are snapshotted first because remove(obj) changes the map during the
			// loop.
			Object[] objs = MapUtils.getValues(map);
			debug("unlink(" + ArrayUtils.toString(objs, false, false) + ")");
			for (Object obj : objs) {
				obj = remove(obj);
				// unlink() is called only on objects this manager actually removed, and only if
				// they are still linked unless the subclass forces it.
				if (obj != null && obj instanceof Linkable) {
					Linkable linkable = (Linkable) obj;
					if (isUnlinkForced() || linkable.isLinked()) {
						linkable.unlink();
					}
				}
			}
		}
	}
}
