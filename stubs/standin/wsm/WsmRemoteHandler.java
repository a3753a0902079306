package standin.wsm;

import axs.Version;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.object.status.WsmStatus;
import axs.wsm.beans.ExtFileArchiveBean;
import axs.wsm.descriptor.AlarmListDescriptor;

import java.io.File;
import java.rmi.RemoteException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the WSM stand-in: answers the calls made on the "WSM" remote object (WsmRemote) by the
 * field managers and controllers. It keeps the server's status and its flags (disabled,
 * maintenance, ...), reports its software release and start time, turns the active events that
 * field objects save on it into alarms of the alarm list, and sends the files of its archive
 * (ExtFileArchiveBean: a file at its path on this machine) to the devices that download them.
 * Commands to the central server's own jobs (exports, backups, restarts, ...) find no such jobs
 * here and do nothing; queries about them answer nothing (false, zero or null).
 */
final class WsmRemoteHandler implements InvocationHandler {

	private final WsmStandIn standIn;
	private final Status status = new WsmStatus();
	private final Map<String, Boolean> flags = new HashMap<String, Boolean>();
	private final long startTime = System.currentTimeMillis();

	WsmRemoteHandler(WsmStandIn standIn) {
		this.standIn = standIn;
	}

	@Override
	public synchronized Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		String name = method.getName();
		if (method.getDeclaringClass() == Object.class) {
			if (name.equals("equals")) return proxy == args[0];
			if (name.equals("hashCode")) return System.identityHashCode(proxy);
			return "WsmStandIn[" + getTag() + "]";
		}
		if (name.equals("getStatus")) return status;
		if (name.equals("getTag")) return getTag();
		if (name.equals("softwareRelease")) return Version.getImplementationVersion();
		if (name.equals("getInitTime") || name.equals("getFirstStart") || name.equals("getLastStart")) return startTime;
		if (name.equals("setNormal")) {
			flags.clear();
			return null;
		}
		if (name.equals("isNormal")) return !flags.containsValue(Boolean.TRUE);
		if (name.startsWith("set") && args != null && args.length == 1 && args[0] instanceof Boolean
				&& method.getReturnType() == void.class) {
			flags.put(name.substring(3), (Boolean) args[0]);
			return null;
		}
		if (name.startsWith("is") && (args == null || args.length == 0) && flags.containsKey(name.substring(2)))
			return flags.get(name.substring(2));
		if (name.equals("getRemoteFileArchiveBean")) {
			ExtFileArchiveBean archive = standIn.fileArchive((Integer) args[0]);
			return archive == null ? null : archive.getBean();
		}
		if (name.equals("getRemoteFileDownloadFm")) {
			ExtFileArchiveBean archive = standIn.fileArchive((Integer) args[0]);
			if (archive == null) throw new RemoteException("No file #" + args[0]);
			return FileTransfer.open(new File(archive.getPath(), archive.getFileName()));
		}
		if (name.equals("saveEvent") && args != null && args.length == 7) {
			saveEvent((BaseBean) args[0], (Integer) args[1], (Short) args[2], (Boolean) args[3], (Long) args[5]);
			return null;
		}
		return nothing(method.getReturnType());
	}

	private String getTag() {
		return "WSM#1";
	}

	/**
	 * An active event becomes an alarm of the object that saved it.
	 */
	private void saveEvent(BaseBean bean, int eventType, short alarmCode, boolean active, long time) {
		if (!active || bean == null) return;
		AlarmListDescriptor alarm = new AlarmListDescriptor();
		alarm.setObjectId(bean.getId());
		alarm.setStatus(bean.getStatus());
		alarm.setAlarmId(alarmCode);
		alarm.setEventTypeId(eventType);
		alarm.setTimestamp(time);
		standIn.alarm(alarm);
	}

	private static Object nothing(Class<?> type) {
		if (type == boolean.class) return Boolean.FALSE;
		if (type == byte.class) return (byte) 0;
		if (type == short.class) return (short) 0;
		if (type == int.class) return 0;
		if (type == long.class) return 0L;
		if (type == char.class) return (char) 0;
		if (type == float.class) return 0f;
		if (type == double.class) return 0d;
		return null;
	}
}
