package axs.db.rmi;

import axs.db.TableCodes;
import axs.db.store.AxsObject;
import axs.db.store.Database;
import axs.db.store.NetDeviceBeanRecord;
import axs.db.store.Record;
import axs.db.store.TypedAxsObject;
import axs.db.store.remote.RemoteMapStore;
import axs.db.store.remote.RemoteStore;
import axs.interfaces.Debugger;
import axs.object.beans.AxsBean;
import axs.object.beans.BeanConstants;
import axs.object.beans.NetDeviceBean;
import axs.util.NetIdentifier;
import axs.util.ProxyDebugger;
import axs.util.net.pinger.RemoteResolver;

import java.rmi.Remote;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds any object of the site by its id: its bean in the object tables (the tables of
 * addressable records), and its remote, locally or through the RMI registry of the device that
 * hosts it, whose address is in the net device tables (controllers, managers, central server).
 */
public class ObjectResolver extends RemoteResolver {

	private static final ObjectResolver instance = new ObjectResolver();

	/** Table code by bean type, filled as types are asked for. */
	private static final Map<Short, Integer> tableByType = new HashMap<Short, Integer>();

	private ObjectResolver() {
	}

	public static ObjectResolver getInstance() {
		// Single shared resolver.
		return instance;
	}

	/** The tables open here whose records are objects with a bean. */
	public static RemoteMapStore[] getObjectTables() {
		final List<RemoteMapStore> tables = new ArrayList<RemoteMapStore>();
		for (int code = 0; code < TableCodes.tables.length; code++) {
			// Empty codes and tables that are not addressable are skipped; open tables that are
			// not map stores are left out.
			if (TableCodes.tables[code] == null || !TableCodes.tables[code].isAddressable()) continue;
			final RemoteStore table = Database.get().getTable(code);
			if (table instanceof RemoteMapStore) tables.add((RemoteMapStore) table);
		}
		return tables.toArray(new RemoteMapStore[tables.size()]);
	}

	/** The code of the table that keeps the beans of the given type; -1 when none does. */
	public static int getObjectTable(Debugger debugger, short type) {
		// The static cache is shared by all callers, so every access holds its lock.
		synchronized (tableByType) {
			final Integer known = tableByType.get(type);
			// Only found codes are cached; an unknown type scans all tables again on each call.
			if (known != null) return known.intValue();
			for (int code = 0; code < TableCodes.tables.length; code++) {
				if (TableCodes.tables[code] == null || !TableCodes.tables[code].isAddressable()) continue;
				try {
					// Each check builds a new record of the table class. A table that fails is
					// logged and the scan goes on.
					if (holdsType((Record) TableCodes.tables[code].getTableClass().newInstance(), type)) {
						// The lowest matching code wins.
						tableByType.put(type, code);
						return code;
					}
				} catch (Throwable t) {
					ProxyDebugger.instance(debugger).error("Table " + code + " not usable for type " + type + ": " + t);
				}
			}
			return -1;
		}
	}

	/** A typed table holds every type it can make a record of; a plain one the type of its bean. */
	private static boolean holdsType(Record prototype, short type) throws Exception {
		if (prototype instanceof TypedAxsObject) {
			final Record r = ((TypedAxsObject) prototype).getNew(type);
			// A null from getNew fails instanceof and counts as not held.
			return r instanceof AxsObject && ((AxsObject) r).getType() == type;
		}
		return prototype instanceof AxsObject && ((AxsObject) prototype).getType() == type;
	}

	/** The bean of the object, from the first object table that has it; null when none has. */
	public AxsBean getBean(int id) {
		// Tables are looked up by Integer id; a table with other keys finds nothing.
		final Integer key = new Integer(id);
		final RemoteMapStore[] tables = getObjectTables();
		for (int i = 0; i < tables.length; i++) {
			try {
				final Record record = tables[i].get(key);
				// A record that is not an AxsObject, or a failed read, moves on to the next table.
				if (record instanceof AxsObject) return ((AxsObject) record).getAxsBean();
			} catch (Throwable t) {
				error("Bean #" + id + " not read: ", t);
			}
		}
		return null;
	}

	/**
	 * The remote of the object: the local one when this device hosts it, else the one of the
	 * device its bean names; a net device is asked at its own address.
	 */
	public Remote getRemote(int id) {
		// Objects hosted here are answered without reading any table.
		final Remote local = LocalResolver.getInstance().getRemote(id);
		if (local != null) return local;
		final AxsBean bean = getBean(id);
		if (bean == null) return null;
		// A net device hosts itself, so its own id is used; other objects use the device id in
		// their bean.
		final int netDeviceId = bean instanceof NetDeviceBean ? bean.getId() : bean.getNetDeviceId();
		return getRemote(id, netDeviceId, bean.getType());
	}

	/** The zone from the zone manager of a field manager, asked through the registry. */
	public Remote getRemoteFromRegistry(int zoneId) {
		return getRemote(zoneId, 0, BeanConstants.TYPE_ZONE);
	}

	/** The address of the net device, from the controller, manager or central server table. */
	public NetIdentifier getNetIdentifier(int netDeviceId) {
		final Integer key = new Integer(netDeviceId);
		final RemoteMapStore[] tables = getNetDeviceTables();
		for (int i = 0; i < tables.length; i++) {
			try {
				final Record record = tables[i].get(key);
				if (record instanceof NetDeviceBeanRecord) return toNetIdentifier(((NetDeviceBeanRecord) record).getNetDeviceBean());
			} catch (Throwable t) {
				error("Net device #" + netDeviceId + " not read: ", t);
			}
		}
		return null;
	}

	/**
	 * The devices that may host an object whose device is not known: the field managers for zones
	 * (their zone managers serve them), every net device for the rest.
	 */
	public NetIdentifier[] getNetIdentifiers(int id, short type) {
		final List<NetIdentifier> ids = new ArrayList<NetIdentifier>();
		// For types where isApbObjectType holds, only the manager table is scanned.
		final RemoteMapStore[] tables = isApbObjectType(type) ? new RemoteMapStore[] { Database.get().manager() } : getNetDeviceTables();
		for (int i = 0; i < tables.length; i++) {
			// A null table is skipped.
			if (tables[i] == null) continue;
			try {
				for (Object key : tables[i].getKeys()) {
					final Record record = tables[i].get(key);
					if (record instanceof NetDeviceBeanRecord) ids.add(toNetIdentifier(((NetDeviceBeanRecord) record).getNetDeviceBean()));
				}
			} catch (Throwable t) {
				error("Net devices not read: ", t);
			}
		}
		return ids.toArray(new NetIdentifier[ids.size()]);
	}

	private static RemoteMapStore[] getNetDeviceTables() {
		final Database db = Database.get();
		// This order sets which table answers first in getNetIdentifier.
		return new RemoteMapStore[] { db.controller(), db.manager(), db.wsm() };
	}

	private static NetIdentifier toNetIdentifier(NetDeviceBean bean) {
		return new NetIdentifier(bean.getIpAddress(), bean.getId(), bean.getRmiPort(), bean.getSocketType());
	}
}
