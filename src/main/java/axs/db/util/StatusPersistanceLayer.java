/*
 * Stores each bean's status bits in the objectstatus table when a bit change matters. notifyChange
 * drops a change when the bean's status has no info entry with methods at that bit, and lets an
 * optional delegate veto it. Otherwise it loads or creates the ObjectStatus record and saves it
 * only if the bit really changed. The static helpers can hand the discard decision to a remote
 * supervisor, or check a bit against a list of method tags.
 */
package axs.db.util;

import axs.db.ObjectStatus;
import axs.db.rmi.RemoteLibs;
import axs.db.store.Database;
import axs.db.types.AlarmUtils;
import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.object.beans.BaseBean;
import axs.object.status.BaseStatusLogger;
import axs.object.status.Status;
import axs.object.status.StatusInfo;
import axs.util.ProxyDebugger;
import axs.util.logger.Logger;

import java.rmi.Remote;

public class StatusPersistanceLayer
	extends BaseStatusLogger
	implements StatusPersistanceLogic {

	private static final ExtendedDebugger logger = Logger.getDebugger("ObjectStatus");

	private final StatusPersistanceLogic logic;

	public StatusPersistanceLayer() {
		this(null);
	}

	public StatusPersistanceLayer(StatusPersistanceLogic logic) {
		this.logic = logic;
	}

	public void notifyChange(BaseBean bean, int bit, short alarm, boolean type) {
		try {
			if (bean == null) return;
			if (mustDiscardThisStatusChange(bean, bit, type)) return;
			Integer code = bean.getId();
			ObjectStatus objectStatus = (ObjectStatus) Database.get().objectstatus().get(code);
			if (objectStatus == null) {
				objectStatus = new ObjectStatus();
				objectStatus.reset();				// forza a reset lo status apena creato.
				objectStatus.setId(bean.getId());
			}
			// Unchanged bits are not rewritten; for example, setting bit 3 true when it is already
			// true returns false and nothing is saved.
			if (update(objectStatus, bit, type)) {
					objectStatus.setType(bean.getStatus().getType());
					boolean saved = Database.get().objectstatus().put(objectStatus);
					logger.debug("Status change(" +
						bit + "," + AlarmUtils.getAlarmString(alarm) + "," + type +
						") save: " + objectStatus + " --> " + saved);
			}
		} catch (Throwable e) {
			logger.error(e);
		}
	}

	public boolean mustDiscardThisStatusChange(BaseBean bean, int bit, boolean type) {
		Status status = bean.getStatus();
		if (status == null) return true;
		StatusInfo[] infos = status.getInfo();
		for (int i=0;i<infos.length;i++) {
			if (infos[i].getIndex() == bit) {
				if (!infos[i].hasMethods()) return true;
				return (logic == null) ? false : logic.mustDiscardThisStatusChange(bean, bit, type);
			}
		}
		// A bit with no matching info entry is discarded.
		return true;
	}
	
	protected boolean update(ObjectStatus objectStatus, int bit, boolean type) {
		if (objectStatus.getBit(bit) == type) return false;
		objectStatus.setBit(type, bit);
		return true;
	}
	
	public static boolean mustDiscardThisStatusChange(Debugger logger, int supervisorId, BaseBean bean, int bit, boolean type) {
		try {
			Remote remote = RemoteLibs.getRemote(supervisorId);
			// A missing or unsuitable remote, or any error, keeps the change by returning false.
			if (remote == null) {
				return false;
			}
			if (!(remote instanceof StatusPersistanceLogic)) {
				return false;
			}
			return ((StatusPersistanceLogic ) remote).mustDiscardThisStatusChange(bean, bit, type);
		} catch (Throwable e) {
			ProxyDebugger.instance(logger).error(e);
		}
		return false;
	}

	public static boolean isDiscardThisStatusChange(BaseBean bean, int bit, String[] methodTags) {
		StatusInfo[] infos = bean.getStatus().getInfo();

		// Returns false, meaning keep, as soon as one method tag maps to an info entry at this
		// bit; otherwise it returns true.
		for (int i=0; i<methodTags.length; i++) {
			int index = StatusInfo.indexByMethod(infos, methodTags[i]);
			if (index != -1 && infos[index].getIndex()==bit) {
				return false;
			}
		}
		return true;
	}

}
