package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * An alarm source whose alarms are acknowledged all at once and reported to acknowledge notifiers.
 */
public interface AlarmEmitter extends FiltrableAlarmEmitter {
	/**
	 * Unlike the inherited acknowledge(short), this takes no code and acknowledges every alarm
	 * together.
	 */
	int acknowledge() throws RemoteException;
	boolean isFilterEnabled() throws RemoteException;
	AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException;
	AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException;
}
