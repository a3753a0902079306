package axs.interfaces.remote;

import axs.db.types.AlarmCode;
import axs.object.beans.BaseBean;
import axs.util.ExtDbType;
import java.rmi.RemoteException;

/**
 * Emits alarms that can be acknowledged one code at a time, records status changes and saves events.
 */
public interface FiltrableAlarmEmitter extends IProxy {
	int acknowledge(short code) throws RemoteException;
	AlarmCode[] getAlarmCodes() throws RemoteException;
	/**
	 * The four-argument form also passes data as Object, and it must be serializable or remote to
	 * cross RMI.
	 */
	void notifyStatusChange(byte statusBit, boolean active, short alarmCode) throws RemoteException;
	void notifyStatusChange(byte statusBit, boolean active, short alarmCode, Object data) throws RemoteException;
	/**
	 * Takes the event time explicitly instead of using the time of the call.
	 */
	void saveEvent(BaseBean bean, int eventType, short alarmCode, boolean active, Object data, long time, ExtDbType[] types) throws RemoteException;
}
