package standin.wsm;

import axs.db.CardFormat;
import axs.db.TableCodes;
import axs.db.TableParameters;
import axs.db.store.AxsObject;
import axs.db.store.FactoryStore;
import axs.db.store.MapRecord;
import axs.db.store.Record;
import axs.db.store.TypedAxsObject;
import axs.db.store.remote.RemoteDatabase;
import axs.db.store.remote.RemoteMapStore;
import axs.db.store.remote.RemoteStore;
import axs.interfaces.remote.FieldManagerRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.FieldManagerBean;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.logger.Logger;
import axs.wsm.beans.CardFormatBean;
import axs.wsm.beans.ExtAxsBean;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.beans.ExtFieldManagerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Part of the WSM stand-in: replicates the configuration to the field managers. A field manager
 * gets its own configuration when its bean is stored (see configure), and again every few seconds
 * until it runs with it; then its field objects are written to it. Each field object
 * (the core bean of an ExtAxsBean) is written into the field table of its field manager's
 * database, reached as that FieldManager exports it ("FM" tables on its RMI registry, at the
 * address, port and id of its ExtFieldManagerBean); the field manager then hands it on to its
 * field controllers. The network device id of a field manager or controller is its bean id; an
 * object belongs to the field manager with its network device id, or to the parent field
 * manager of the field controller with that id.
 */
final class FieldReplicator {

	private final WsmStandIn standIn;
	private final Map<Integer, RemoteDatabase> databases = new HashMap<Integer, RemoteDatabase>();
	/** Ids of the field managers that do not run with their configuration yet. */
	private final Set<Integer> waiting = new HashSet<Integer>();
	private Timer timer;

	FieldReplicator(WsmStandIn standIn) {
		this.standIn = standIn;
	}

	/**
	 * Writes every field object to its field manager; returns how many were written.
	 */
	int replicateAll() {
		int written = 0;
		for (ExtCoreBean fm : standIn.find((short) 3, null))
			written += replicateTo((ExtFieldManagerBean) fm);
		return written;
	}

	private int replicateTo(ExtFieldManagerBean fm) {
		int written = 0;
		for (ExtCoreBean bean : standIn.all())
			if (fieldManagerOf(bean) == fm && write(database(fm), bean, false)) written++;
		return written;
	}

	/**
	 * Writes (or, when removed, deletes) the field object in its field manager's database; false
	 * when it has none or that database cannot be reached.
	 */
	boolean replicate(ExtCoreBean bean, boolean removed) {
		if (bean instanceof ExtFieldManagerBean && !removed) {
			await((ExtFieldManagerBean) bean);
			return configure((ExtFieldManagerBean) bean);
		}
		ExtFieldManagerBean fm = fieldManagerOf(bean);
		return fm != null && write(database(fm), bean, removed);
	}

	/**
	 * Sends a field manager its configuration, as the central server does when it downloads a
	 * site: its card formats, its tables marked present, its own record, and its queue sender
	 * unlocked; false when it cannot be reached.
	 */
	boolean configure(ExtFieldManagerBean fm) {
		// A manager waiting for its configuration reports its database closed; its tables are
		// reached all the same.
		RemoteDatabase db = new RemoteDatabase(fm.getIpAddress(), FactoryStore.FM_DB, fm.getNetDeviceId(), fm.getRmiPort(), fm.getSocketType());
		db.open();
		try {
			for (ExtCoreBean bean : standIn.find((short) 14, null)) {
				CardFormatBean f = (CardFormatBean) bean;
				db.cardformat().put(new CardFormat(f.getFormatId(), f.getTotalCiphers(), f.getPlantCodePosition(),
						f.getPlantCodeCiphers(), f.getPlantCode(), f.getCardCodePosition(), f.getCardCodeCiphers(),
						f.getCardEditionPosition(), f.getCardEditionCiphers(), f.getCardTypePosition(),
						f.getExpireDataFlagPosition(), f.getExpireDataPosition(), f.getCrcPosition(), 1));
			}
			for (TableParameters table : TableCodes.tables)
				if (table != null && table.getDefaultFMNumber() > 0) db.setStatus(table.getTableClass().getName(), (byte) 2);
			FieldManagerRemote remote = remote(fm);
			remote.setConfiguration((FieldManagerBean) fm.getBean(), fm.getWsmIpAddress());
			remote.unlockDCS();
			return true;
		} catch (Exception e) {
			Logger.remoteDbError("WSM stand-in: cannot configure " + fm + ": " + e);
			return false;
		}
	}

	/**
	 * A manager that is not ready yet misses its configuration: as a central server does for its
	 * sites, it is sent again every five seconds until the manager runs with it.
	 */
	private synchronized void await(ExtFieldManagerBean fm) {
		waiting.add(fm.getId());
		if (timer != null) return;
		timer = new Timer("WSM stand-in configuration", true);
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				resend();
			}
		}, 5000, 5000);
	}

	private void resend() {
		List<Integer> ids;
		synchronized (this) {
			ids = new ArrayList<Integer>(waiting);
		}
		for (Integer id : ids) {
			ExtCoreBean fm = standIn.get(id, (short) 3);
			if (fm instanceof ExtFieldManagerBean && !runsWith((ExtFieldManagerBean) fm)) {
				configure((ExtFieldManagerBean) fm);
				continue;
			}
			synchronized (this) {
				waiting.remove(id);
			}
			if (fm instanceof ExtFieldManagerBean) replicateTo((ExtFieldManagerBean) fm);
		}
		synchronized (this) {
			if (waiting.isEmpty()) {
				timer.cancel();
				timer = null;
			}
		}
	}

	/**
	 * True when the manager reports itself configured with this version of its bean.
	 */
	private static boolean runsWith(ExtFieldManagerBean fm) {
		try {
			FieldManagerRemote remote = remote(fm);
			AxsBean own = remote.getAxsBean();
			return !remote.isUnconfigured() && own != null && own.getId() == fm.getId() && own.getVersion() == fm.getVersion();
		} catch (Exception e) {
			return false;
		}
	}

	private static FieldManagerRemote remote(ExtFieldManagerBean fm) throws Exception {
		return (FieldManagerRemote) AXSRMIRegistry.lookup(
				AXSRMIRegistry.getRmiAddress(fm.getIpAddress(), FactoryStore.FM_DB, fm.getRmiPort()));
	}

	private ExtFieldManagerBean fieldManagerOf(ExtCoreBean bean) {
		if (!(bean instanceof ExtAxsBean) || !(bean.getBean() instanceof AxsBean)) return null;
		int netDeviceId = ((AxsBean) bean.getBean()).getNetDeviceId();
		for (ExtCoreBean fm : standIn.find((short) 3, null))
			if (((ExtFieldManagerBean) fm).getNetDeviceId() == netDeviceId) return (ExtFieldManagerBean) fm;
		for (ExtCoreBean fc : standIn.find((short) 4, null))
			if (((ExtAxsBean) fc).getNetDeviceId() == netDeviceId) {
				ExtCoreBean parent = standIn.get(((ExtAxsBean) fc).getParentId(), (short) 3);
				if (parent instanceof ExtFieldManagerBean) return (ExtFieldManagerBean) parent;
			}
		return null;
	}

	private synchronized RemoteDatabase database(ExtFieldManagerBean fm) {
		RemoteDatabase db = databases.get(fm.getId());
		if (db == null || !db.isOpen()) {
			db = new RemoteDatabase(fm.getIpAddress(), FactoryStore.FM_DB, fm.getNetDeviceId(), fm.getRmiPort(), fm.getSocketType());
			if (!db.isOpen() && !db.open()) return null;
			databases.put(fm.getId(), db);
		}
		return db;
	}

	private static boolean write(RemoteDatabase db, ExtCoreBean bean, boolean removed) {
		if (db == null) return false;
		AxsBean core = (AxsBean) bean.getBean();
		for (int code : TableCodes.fieldTables) {
			RemoteStore store = db.getRemoteStore(code);
			if (!(store instanceof RemoteMapStore)) continue;
			try {
				AxsObject record = recordFor(store.getClassName(), core);
				if (record == null) continue;
				if (removed) return ((RemoteMapStore) store).delete(Integer.valueOf(core.getId()));
				record.setAxsBean(core);
				return ((RemoteMapStore) store).put((MapRecord) record);
			} catch (Exception e) {
				Logger.remoteDbError("WSM stand-in: cannot write " + bean + " to " + db + ": " + e);
				return false;
			}
		}
		return false;
	}

	/**
	 * A new record of the table's class when its records hold beans of the core's type, else null.
	 */
	private static AxsObject recordFor(String recordClass, AxsBean core) {
		try {
			Record prototype = (Record) Class.forName(recordClass).newInstance();
			if (prototype instanceof TypedAxsObject) {
				Record r = ((TypedAxsObject) prototype).getNew(core.getType());
				return r instanceof AxsObject && ((AxsObject) r).getAxsBean() != null
						&& ((AxsObject) r).getAxsBean().getClass() == core.getClass() ? (AxsObject) r : null;
			}
			if (prototype instanceof AxsObject) {
				AxsBean own = ((AxsObject) prototype).getAxsBean();
				return own != null && own.getClass() == core.getClass() ? (AxsObject) prototype : null;
			}
		} catch (Throwable t) {
			// not a table of field objects of this type
		}
		return null;
	}
}
