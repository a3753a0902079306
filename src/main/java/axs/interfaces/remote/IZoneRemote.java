package axs.interfaces.remote;

import axs.interfaces.visible.ZoneDebugVisibleCommand;
import axs.interfaces.visible.ZoneVisibleCommand;

import java.rmi.RemoteException;
import java.util.Collection;

/**
 * Interfaccia Remota comune a Multideposito e ZoneWsm. 
 * Espone i metodi per gestire IZoneImpl
 * 
 */
public interface IZoneRemote extends IZoneRemoteObject, ZoneVisibleCommand, ZoneDebugVisibleCommand {

	/**
	 * Aggiorna la <code>{@link  ZoneVisibleStatus}  status</code> della Zona e 
	 * porta in uscita lo status <code>kioskStatus</code> del Gardetec associato alla Zona.<br/>
	 * <b>Condizione necessaria</b> è che la Zona sia funzionante all'inizio, e che la Zona abbia un Gardetec associato.<br/>
	 * <ul>
	 * <li>Se tutti i <code>partialStatus</code> della Zona sono vuoti:
	 * 	<ul><li>e la Zona è sottoposta a <code>{@link #setPartialDisable()}</code>, allora la Zona ritorna <code>{@link   ZoneVisibleStatus#DISABLED}</code></li>
	 * 		<li>altrimenti la Zona ritorna <code>{@link   ZoneVisibleStatus#FREE}</code> </li>
	 * 		</ul>
	 * <li>altrimenti:
	 * 	<ul><li>se la Zona è sottoposta a <code>{@link #setPartialDisable()}</code>, allora la Zona ritorna in uscita <code>{@link   ZoneVisibleStatus#FULL} + <code>{@link   ZoneVisibleStatus#DISABLED}</code></li>
	 * 		<li>se la Zona <u><b>non</b></u> è sottoposta a <code>{@link #setPartialDisable()}</code>, allora</li>
	 * 			<ul><li>se gli utenti sono maggiori di 0 e minori del LWM, la Zona ritorna in uscita <code>{@link   ZoneVisibleStatus#IN_OUT} </code></li>
	 * 				<li>altrimenti, la Zona ritorna in uscita <code>{@link   ZoneVisibleStatus#FULL} </code></li>
	 * 				</ul>
	 * 		</ul>									
	 * </ul>
	 * 
	 * @throws RemoteException
	 */
	void refreshStatus() throws RemoteException;


	/**
	 * Imposta la Zona in stato di Unknown. 
	 * 
	 * @throws RemoteException
	 * @see axs.fm.zone.IZoneRemoteObjectImpl#setStatus(ZoneVisibleStatus) setStatus
	 * @see axs.fm.zone.IZoneRemoteObjectImpl#refreshStatus() refreshStatus
	 */
	void setUnknown() throws RemoteException;

	/**
	 * Imposta la Zona in stato di Tampering. 
	 * 
	 * @throws RemoteException
	 * @see axs.fm.zone.IZoneRemoteObjectImpl#setStatus(ZoneVisibleStatus) setStatus
	 * @see axs.fm.zone.IZoneRemoteObjectImpl#refreshStatus() refreshStatus
	 */
	void setTampering() throws RemoteException;

	/**
	 * Imposta la Zona in stato di Failure. 
	 * 
	 * @throws RemoteException
	 * @see axs.fm.zone.IZoneRemoteObjectImpl#setStatus(ZoneVisibleStatus) setStatus
	 * @see axs.fm.zone.IZoneRemoteObjectImpl#refreshStatus() refreshStatus
	 */
	void setFailure() throws RemoteException;

	/**
	 * Imposta la Zona in stato di Disarmed.
	 *
	 * @param disarmed 
	 * @throws RemoteException
	 * @see axs.fm.zone.IZoneRemoteObjectImpl#setStatus(ZoneVisibleStatus) setStatus
	 * @see axs.fm.zone.IZoneRemoteObjectImpl#refreshStatus() refreshStatus
	 */
	void setDisarmed(boolean disarmed) throws RemoteException;

	/**
	 * Imposta la Zona in stato di Alarm.
	 *
	 * @param alarm
	 * @throws RemoteException
	 * @see axs.fm.zone.IZoneRemoteObjectImpl#setStatus(ZoneVisibleStatus) setStatus
	 * @see axs.fm.zone.IZoneRemoteObjectImpl#refreshStatus() refreshStatus
	 */
	@Override
	void setAlarm(boolean alarm) throws RemoteException;

	/**
	 * Imposta la Zona in stato di Preallarme.
	 *
	 * @param preAlarm
	 * @throws RemoteException
	 * @see axs.fm.zone.IZoneRemoteObjectImpl#setStatus(ZoneVisibleStatus) setStatus
	 * @see axs.fm.zone.IZoneRemoteObjectImpl#refreshStatus() refreshStatus
	 */
	@Override
	void setPreAlarm(boolean preAlarm) throws RemoteException;

	/**
	 * Imposta la Zona in stato di briciola periferica, ossia Parzialmente Disabilitata.
	 * 
	 * @throws RemoteException
	 * @see axs.fm.zone.IZoneRemoteObjectImpl#setStatus(ZoneVisibleStatus) setStatus
	 * @see axs.fm.zone.IZoneRemoteObjectImpl#refreshStatus() refreshStatus
	 * @see Transit transito
	 */
	@Override
	void setPartialDisable() throws RemoteException;

	/**
	 * Imposta la Zona in stato di Test.
	 * 
	 * @throws RemoteException
	 * @see axs.fm.zone.IZoneRemoteObjectImpl#setStatus(ZoneVisibleStatus) setStatus
	 * @see axs.fm.zone.IZoneRemoteObjectImpl#refreshStatus() refreshStatus
	 */
	void setTest() throws RemoteException;

	/**
	 * Ritorna <code>true</code> se la Zona è in stato di Unknown 
	 * (assumere che <b><code>unknownStatus</code></b> sia il proprio <code>{@link  ZoneVisibleStatus}  status</code>, 
	 * assumere che <b>T</b> sia il proprio <code>{@link  ZoneVisibleStatus}  status</code> e <b>F</b> sia un altro <code>{@link  ZoneVisibleStatus}  status</code>): 
	 * 		<code>true<code> &hArr; <b>T</b> e partialStatusCollection.isEmpty() oppure</br> 				<b>F</b> e <code>unknownStatus</code> appartiene a partialStatusCollection;</br>
	 * 		<code>false<code> &hArr; !<b>T</b> && <code>unknownStatus</code> appartiene a partialStatusCollection oppure</br>
	 * 					<b>F</b> e <code>unknownStatus</code> non appartiene a partialStatusCollection
	 * 
	 * 
	 * @throws RemoteException
	 * @return true se lo status è Unknown, false altrimenti
	 * @see axs.fm.zone.IZoneRemoteObjectImpl#setUnknown() setUnknown  
	 */
	@Override
	boolean isUnknown() throws RemoteException;

	/**
	 * Ritorna <code>true</code> se la <code>partialStatusCollection</code> della Zona contiene <code>{@link  ZoneVisibleStatus}  tampering</code>.
	 * 
	 * @throws RemoteException
	 * @return true se lo status è Tampering, false altrimenti
	 * @see axs.fm.zone.IZoneRemoteObjectImpl#setTampering() setTampering
	 */
	@Override
	boolean isTampering() throws RemoteException;

	/**
	 * Ritorna <code>true</code> se la <code>partialStatusCollection</code> della Zona contiene <code>{@link  ZoneVisibleStatus}  failture</code>. 
	 * 
	 * @throws RemoteException
	 * @return true se lo status è di Failure, false altrimenti
	 * @see axs.fm.zone.IZoneRemoteObjectImpl#setFailure() setFailure
	 */
	@Override
	boolean isFailure() throws RemoteException;

	/**
	 * Ritorna <code>true</code> se la <code>partialStatusCollection</code> della Zona contiene <code>{@link  ZoneVisibleStatus}  disarmed</code>. 
	 * 
	 * @throws RemoteException
	 * @return true se lo status è di Disarmed, false altrimenti
	 * @see axs.fm.zone.IZoneRemoteObjectImpl#setDisarmed(boolean) setDisarmed
	 */
	boolean isDisarmed() throws RemoteException;

	/**
	 * Ritorna <code>true</code> se la <code>partialStatusCollection</code> della Zona contiene <code>{@link  ZoneVisibleStatus}  alarm</code>. 
	 * 
	 * @throws RemoteException
	 * @return true se lo status è di Alarm, false altrimenti
	 * @see axs.fm.zone.IZoneRemoteObjectImpl#setAlarm(boolean) setAlarm
	 */
	@Override
	boolean isAlarm() throws RemoteException;

	/**
	 * Ritorna <code>true</code> se la <code>partialStatusCollection</code> della Zona contiene <code>{@link  ZoneVisibleStatus}  preAlarm</code>. 
	 * 
	 * @throws RemoteException
	 * @return true se lo status è di preAlarm, false altrimenti
	 * @see axs.fm.zone.IZoneRemoteObjectImpl#setPreAlarm(boolean) setPreAlarm
	 */
	@Override
	boolean isPreAlarm() throws RemoteException;

	/**
	 * Ritorna <code>true</code> se la <code>partialStatusCollection</code> della Zona contiene <code>{@link  ZoneVisibleStatus}  partialDisabling</code>. 
	 * 
	 * @throws RemoteException
	 * @return true se lo status è di partialDisabling, false altrimenti
	 * @see axs.fm.zone.IZoneRemoteObjectImpl#setPartialDisable() setPartialDisable
	 */
	@Override
	boolean isPartialDisable() throws RemoteException;

	/**
	 * Ritorna <code>true</code> se la <code>partialStatusCollection</code> della Zona contiene <code>{@link  ZoneVisibleStatus}  test</code>. 
	 * 
	 * @throws RemoteException
	 * @return true se lo status è di Test, false altrimenti
	 * @see axs.fm.zone.IZoneRemoteObjectImpl#setTest() setTest
	 */
	@Override
	boolean isTest() throws RemoteException;

	/**
	 * The following flag queries, like every method here, can throw RemoteException and so can
	 * fail on any call across RMI.
	 */
	boolean isCounterError() throws RemoteException;

	boolean isImpossibleControl() throws RemoteException;

	boolean isMaxNumPeople() throws RemoteException;

	boolean isMinNumPeople() throws RemoteException;

	/**
	 * The tsk flag selects between two timeout values; the returned long is a duration, not an
	 * absolute time.
	 */
	long getMinUserTimeout(boolean tsk) throws RemoteException;

	long getMaxUserTimeout(boolean tsk) throws RemoteException;

	/**
	 * The result depends on both the full and the tsk flags, so up to four distinct timeouts can
	 * come back.
	 */
	long getEmptyTimeout(boolean full, boolean tsk) throws RemoteException;

	long getMaxZoneStayTime() throws RemoteException;

	/**
	 * getMinUser and getMaxUser give the user bounds that isMinNumPeople and isMaxNumPeople report
	 * against.
	 */
	int getMinUser() throws RemoteException;

	int getMaxUser() throws RemoteException;
	
	/**
	 * size is the current user count; available is inherited and declared again here.
	 */
	int size() throws RemoteException;
	
	@Override
	int available() throws RemoteException;
	
	long getZoneModificationTime() throws RemoteException;

	void setMinNumPeople(boolean minNumPeople) throws RemoteException;

	void setMaxNumPeople(boolean maxNumPeople) throws RemoteException;

	void setEmpty(boolean b) throws RemoteException;

	/**
	 * setSize, incSize and decSize return a boolean outcome, and each takes the time of the change
	 * in milliseconds.
	 */
	boolean setSize(int csize, long sTime) throws RemoteException;

	boolean incSize(long stime) throws RemoteException;

	boolean decSize(long stime) throws RemoteException;

	/**
	 * The channel is a byte, so only values from -128 to 127 can be passed.
	 */
	boolean isUserCounterEnabled(byte ch) throws RemoteException;

	/**
	 * The no-argument form sits next to an overload that takes fullVerify, which lets the caller
	 * choose between a full and a partial check.
	 */
	Collection<InputStatusVerifyResult> verifyFullInputStatus() throws RemoteException;

	Collection<InputStatusVerifyResult> verifyFullInputStatus(
			boolean fullVerify) throws RemoteException;

	/**
	 * The flag gives the open state of the incoming event that the inputs are checked against.
	 */
	Collection<InputStatusVerifyResult> verifyInputStatus(boolean incomingEventStateOpen) throws RemoteException;

	/**
	 * Returns the ids of the users currently counted as a primitive array; it may be empty.
	 */
	int[] getUserIds() throws RemoteException;

	/**
	 * Ritorna true se si andrà in {@link axs.interfaces.local.DisplayLocal#notify(short)}, false altrimenti. 
	 * <blockquote>{@link axs.interfaces.local.DisplayLocal#notify(short)}</blockquote>
	 * 
	 * 
	 * @param reason intero il cui binario rappresenta la causa. Per dettagli sui vari valori di <b>'reason'</b>, riferirsi a:<br/>
	 * <code>{@link DisplayLocal#DEBUG_WRONG_DIRECTION}, {@link DisplayLocal#ALERT_FAILURE}, {@link DisplayLocal#DEBUG_ATD_NOK}, {@link DisplayLocal#DEBUG_STATUS_NOK}, 
	 * {@link DisplayLocal#DEBUG_DOOR_ANOMALY}, {@link DisplayLocal#STATUS_EMERGENCY}, {@link DisplayLocal#STATUS_MAXALARM}, 
	 * {@link DisplayLocal#STATUS_ALARM}, {@link DisplayLocal#STATUS_PREALARM}, {@link DisplayLocal#STATUS_DISARMED}, 
	 * {@link DisplayLocal#ID_NOT_ALLOWED}, {@link DisplayLocal#AUTHORIZED}</code>
	 * 
	 * @return true se il display verrà notificato, false altrimenti
	 * @throws RemoteException
	 */
	boolean isNotify(short reason) throws RemoteException;

	/**
	 * Ritorna true se si farà {@link IZoneRemoteObjectImpl#addUnknown(long)} nello stato della Zona, false altrimenti. 
	 * <blockquote>{@link axs.fm.zone.IZoneRemoteObjectImpl#addUnknown(long)}</blockquote>
	 * 
	 * 
	 * @param msSinceNow intero che "specifica" l'oggi
	 * @return true se <code>addUnknown</code> viene fatto, false altrimenti
	 * @throws RemoteException
	 * @see axs.fm.zone.IZoneRemoteObjectImpl#addUnknown(long) addUnknown
	 */
	boolean hasUnknown(long msSinceNow) throws RemoteException;
}
