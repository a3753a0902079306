/*
 * Drives one device link over a socket by running short protocol sessions one after another. The
 * scheduler calls executeNextCommand, which first waits out a failure pause or a pause after the
 * previous session. It then picks the next task (transactions, date/time sync, configuration or
 * status) and starts it on the CoreBridge3270. Timing values are reread from settings every
 * refresh period, and per-message timestamps record when status, swipe and date messages last
 * succeeded. A communication failure logs the link out and forces a status request as the next
 * task, and onBeanUpdate must run before any command because it creates the bridge.
 */
package axs.field.bridge.chorus3270;

import axs.field.bridge.BaseLegacyDevice;
import axs.field.bridge.legacy.ConfigurationHandler;
import axs.interfaces.visible.Chorus3270DebugVisibleCommand;
import axs.interfaces.visible.Chorus3270VisibleCommand;
import axs.object.beans.Chorus3270DeviceBean;
import axs.util.TextUtils;
import axs.util.net.manager.ISocketManager;
import axs.util.net.manager.SmartSocketManagerFactory;
import axs.util.properties.AcSettings;
import axs.util.time.SimpleTimer;
import axs.util.time.SmartCounter;
import axs.util.time.TimeUtils;

public class Chorus3270 extends BaseLegacyDevice implements Chorus3270VisibleCommand, Chorus3270DebugVisibleCommand
{
	private static final int SECONDS = 1000;
	private static final int MINUTES = 60 * SECONDS;
	
	/**
	 * Timing values in milliseconds, reloaded by refreshTimers; defaults are 1 s session, 20 s
	 * idle, 10 min sync, 10 s failure and 10 s refresh.
	 */
	private int SESSION_SUSPEND;
	private int IDLE_SUSPEND;
	private int SYNC_TIME_PERIOD;
	private int FAILURE_SUSPEND;
	private int REFRESH_TIMER;

	private static final boolean CHECK_UNCOMPLETE_SESSIONS = false;
	
	private CoreBridge3270 bridge;
	private boolean loginReceived = false;
	private boolean loginSent = false;
	/**
	 * Set by logOut and cleared in executeNextTask when the forced status request is issued.
	 */
	private boolean requestStatusForced;
	
	private SimpleTimer timer = new SimpleTimer(SYNC_TIME_PERIOD);
	private SmartCounter smartCounter = new SmartCounter(10);

	private long rawLoginTime;
	private boolean rawLoginReceived;
	
	private SimpleTimer failureTimer = new SimpleTimer();
	private SimpleTimer sessionTimer = new SimpleTimer();
	private SimpleTimer messageTimer = new SimpleTimer();
	private SimpleTimer refreshTimer = new SimpleTimer();
	
	private ISocketManager manager;

	private static final boolean SEND_LOGIN = false;
	private static final boolean WAIT_LOGIN = false;
	
	/**
	 * Indexes into lastMessageTimes; slot MSG_LAST holds the time of the most recent message of
	 * any kind.
	 */
	private static final byte MSG_LAST = 0;
	protected static final byte MSG_STATUS = 1;
	protected static final byte MSG_SWIPE = 2;
	protected static final byte MSG_DATE = 3;
	
	private long [] lastMessageTimes = new long[4];
	
	public Chorus3270() 
	{
		// Loads the timing settings before the sync timer is started.
		refreshTimers();
		timer.start();
	}
	
	@Override
	public boolean isSyncDateTimeSupported() 
	{
		return false;
	}
	
	/** 
	 * If true, the next task is a status request, skipping the other pending tasks.
	 */
	public boolean isRequestStatusForced() {
		return requestStatusForced;
	}

	public void setRequestStatusForced(boolean requestStatusForced) {
		// Reports only on an actual change, so repeated calls with the same value stay silent.
		if(this.requestStatusForced != requestStatusForced)
		{
			this.requestStatusForced = requestStatusForced;
			report("REQUEST STATUS FORCED SET TO: "+isRequestStatusForced());
		}
	}

	@Override
	public int getSchedulerId()
	{
		return 6;
	}

	@Override
	public void executeNextCommand()
	{
		// Order matters: a failure pause takes precedence, then an idle bridge gets its next task,
		// and only while a session is still running does control reach checkSessionUncomplete.
		if (checkCommFailure())
			return;

		if (checkSessionComplete())
			return;

		checkSessionUncomplete();
	}

	/**
	 * Controlla se la precedente sessione è stata eseguita con successo.
	 * 
	 * @return true se devo attendere il completamento della sessione.
	 */
	private boolean checkCommFailure()
	{
		if (!isCommunicationFailure())
			return false;

		// The timer's wait is updated only when the setting changed, so a running pause keeps its
		// start time.
		long suspend = getFailureSuspend();
		if (suspend != failureTimer.getTimeToWait())
		{
			if (isCheckDebug())
				report("SESSION FAILURE TIMEOUT: " + suspend);
			failureTimer.setTimeToWait(suspend);
		}

		// Once the pause has elapsed the timer restarts and false lets executeNextCommand go on to
		// the session check; until then true blocks everything.
		if (failureTimer.isElapsed())
		{
			if (isCheckDebug())
				report("checkCommFailure() TIMEOUT OCCURRED.");
			failureTimer.start(suspend);
			return false;
		}
		return true;
	}

	private boolean isCheckDebug()
	{
		return isDeepDebug();
	}

	/**
	 * Verifica il completamento della precedente sessione (nella quale
	 * potrebbero essere state eseguite più richieste).
	 * 
	 * @return true se devo attendere il completamento della sessione.
	 */
	private boolean checkSessionComplete()
	{
		if (!bridge.isCurrentSessionComplete())
			return false;

		// Picks the pause length from the current state, e.g. 1 s when transactions or a time sync
		// are pending, otherwise 20 s.
		long suspend = getCompleteSuspend();
		if (suspend != sessionTimer.getTimeToWait())
		{
			if (isCheckDebug())
				report("SESSION COMPLETE TIMEOUT: " + suspend);
			sessionTimer.setTimeToWait(suspend);
		}

		if (sessionTimer.isElapsed())
		{
			if (isCheckDebug())
				report("checkSessionComplete() TIMEOUT OCCURRED.");
			sessionTimer.start(suspend);
			executeNextTask();
		}

		// True even when the pause has not elapsed, so a finished session is never followed by the
		// uncomplete check.
		return true;
	}

	public boolean checkSessionUncomplete()
	{
		return false;
	}

	/**
	 * Costante di attesa prima dell'esecuzione di una reazione al timer di
	 * sessione.
	 */
	private int getFailureSuspend()
	{
		return FAILURE_SUSPEND;
	}
	
	/**
	 * Costante di attesa prima dell'esecuzione di una reazione al timer di
	 * sessione.
	 */
	private int getCompleteSuspend()
	{
		// A failure, or having nothing to do, means the longer idle pause; pending transactions or
		// a needed time sync use the short session pause.
		if (isCommunicationFailure())
			return IDLE_SUSPEND;
		
		if (!isHasTransactions() && !isNeedSyncTime())
			return IDLE_SUSPEND;
		
		return SESSION_SUSPEND;
	}
	
	/**
	 * Costante di attesa per la ripresa di una sessione incompleta.
	 */
	private int getUnCompleteSuspend()
	{
		return isCommunicationFailure() ? FAILURE_SUSPEND : IDLE_SUSPEND;
	}
	
	@Override
	public void getTransactions()
	{
		bridge.getTransactions();
	}

	@Override
	public void requestStatus()
	{
		bridge.requestStatus();
	}

	@Override
	public void removeFromScheduler()
	{
		super.removeFromScheduler();
		
		bridge.closeStreams();
		
		closeSocketManager();
	}
	
	@Override
	protected String getLogTag()
	{
		return "3270.Link";
	}

	@Override
	public void setCommunicationFailure(boolean failure)
	{
		super.setCommunicationFailure(failure);
		// Each call that leaves the device in failure logs out; clearing the failure leaves the
		// login flags as they are.
		if (isCommunicationFailure())
		{
			logOut();
		} 
	}
	
	public void logOut()
	{
		setRawLoginReceived(false);
		setLoginReceived(false);
		setLoginSent(false);
		// Forcing a status request makes the first task after recovery a status session.
		setRequestStatusForced(true);
	}

	
	
	@Override
	protected ConfigurationHandler getSpecificConfigurationHandler()
	{
		return null;
	}
	
	public boolean isLoginReceived()
	{
		return loginReceived;
	}

	public void setLoginReceived(boolean loginReceived)
	{
		this.loginReceived = loginReceived;
	}
	
	public boolean isRawLoginReceived() {
		return rawLoginReceived;
	}

	public void setRawLoginReceived(boolean rawLoginReceived) {
		if(this.rawLoginReceived != rawLoginReceived)
		{
			this.rawLoginReceived = rawLoginReceived;
			// The login time is stamped only on a change from false to true.
			if(isRawLoginReceived())
				rawLoginTime = System.currentTimeMillis();
		}
	}

	public long getRawLoginTime() {
		return rawLoginTime;
	}

	public boolean isLoginSent()
	{
		return loginSent;
	}

	public void setLoginSent(boolean loginSent)
	{
		this.loginSent = loginSent;
	}
	
	@Override
	protected boolean isStatusDisaligned()
	{
		return false;
	}
	
	@Override
	protected void alignStatus() { }

	public boolean isLogin()
	{
		return isLoginSent() && isLoginReceived();
	}
	
	public final ISocketManager getSocketManager()
	{
		// A finished manager is dropped and a new one is obtained from SmartSocketManagerFactory;
		// in server mode it uses the configured MTDA server port, otherwise port 0 is passed.
		if (manager != null && manager.isFinished())
			closeSocketManager();
		
		if(manager == null)
			manager = SmartSocketManagerFactory.get(null, getBean().isServer() ? AcSettings.getMtdaServerPort() : 0);
		
		return manager;
	}

	private void closeSocketManager()
	{
		manager = null;
	}

	public final boolean isSendLogin()
	{
		// With both constants false, clients send the login and servers wait for it.
		return SEND_LOGIN || !getBean().isServer();
	}

	public final boolean isWaitLogin()
	{
		return WAIT_LOGIN || getBean().isServer();
	}

	
	public final int getPort()
	{
		return ((Chorus3270DeviceBean) getBean()).getPort();
	}
	
	@Override
	protected void onBeanUpdate()
	{
		super.onBeanUpdate();
		// A new bridge replaces the old one on every bean update, taking the bean's current
		// address, port and timeouts.
		bridge = new CoreBridge3270(this);
	}
	
	@Override
	public int getChannelId()
	{
		return 6;
	}
	
	@Override
	protected boolean performPeriodicalControls() 
	{
		// Settings are reread every REFRESH_TIMER ms.
		if(refreshTimer.isElapsed())
			refreshTimers();
		
		// timeReport can force a resync when the last confirmed date message is older than
		// SYNC_TIME_PERIOD, independently of the internal timer.
		if(timeReport())
		{
			report("LAST DATE-TIME MESSAGE CHECK.");
			return syncDateTimeInternal(true);
		}

		if(isCommunicationFailure())
			return false;

		if(!timer.isElapsed())
			return false;
		
		//It is done every sync time period from the last syncDateTime.
		
		report("INTERNAL DATE-TIME TIMER ELAPSED.");
		return syncDateTimeInternal(true);
	}

	private boolean timeReport()
	{
		// The age check runs only when smartCounter reports elapsed, and it compares against the
		// last confirmed date message time.
		if(smartCounter.isElapsed())
		{
			report("Last date time was sent at "+getLastDateMsgTime());
			if(!TimeUtils.isElapsed(getMsgTimeSent(), SYNC_TIME_PERIOD))
				return false;
			
			if(isCommunicationFailure()) //vuol dire che la prossima volta, quando l'errore è rientrato, viene eseguito
				return false;
			
			return true;
		}
		return false;
	}
	
	private boolean syncDateTimeInternal(boolean send)
	{
		// With send false nothing is sent and synced stays true, so the need-sync flag is simply
		// cleared.
		boolean synced = true;
		if(send)
		{
			synced = bridge.syncDateTime();
		}
		// The sync timer restarts only when a date/time session was actually started; if the
		// bridge was busy, needSyncTime stays set and a later task retries.
		if(send && synced)
			timer.start(SYNC_TIME_PERIOD);
		
		setNeedSyncTime(!synced);
		
		return send && synced; //return true if the following commands are blocked
	}

	@Override
	protected void syncDateTime(boolean send)
	{
		syncDateTimeInternal(send);
	}

	private void executeNextTask()
	{
		// Priority: disconnected device, periodic controls, then (without failure or forced
		// status) transactions, status alignment, time sync and configuration, with a status
		// request as the fallback.
		if(trapDisconnectedDevice()) 
			return;
		
		if(performPeriodicalControls()) //i controlli periodici possono bloccare i successivi comandi
			return;

		checkAnomalyCounter();
		
		if(!isCommunicationFailure() && !isRequestStatusForced())
		{
			if(canCollect())
			{
				if(canGetTransactions())
				{
					getTransactions();
					return;
				}
				if(isStatusDisaligned())
				{
					alignStatus();
					return;
				}
			}

			if(isNeedSyncTime())
			{
				syncDateTime(true);
				return;
			}
			
			if(isUnconfigured())
			{
				if(sendNextConfigurationMessage())
					return;
			}
			if(isStatusDisaligned())
			{
				alignStatus();
				return;
			}
		}

		if(isRequestStatusForced())
		{
			report("REQUEST STATUS IS FORCED.");
			setRequestStatusForced(false);
		}
		
		requestStatus();
	}

	protected void setLastMsgTime(byte code)
	{
		// Only codes 1 to 3 are stored; MSG_LAST and out-of-range codes are ignored. E.g. code
		// MSG_DATE writes slots 3 and 0 with the same time.
		if(code <= MSG_LAST || code >= lastMessageTimes.length)
			return;
		
		lastMessageTimes[MSG_LAST] = lastMessageTimes[code] = System.currentTimeMillis();
		// Any recorded message clears the communication failure.
		setCommunicationFailure(false);
	}
	
	private long getMsgTimeSent() {
		return lastMessageTimes[MSG_DATE];
	}
	
	protected String getLastMsgTime(byte code)
	{
		// Unlike setLastMsgTime this accepts MSG_LAST, so codes 0 to 3 are valid.
		if(code < 0 || code >= lastMessageTimes.length)
			return "INVALID MESSAGE CODE: "+code;
		return TextUtils.getDateTime(lastMessageTimes[code]);
	}
	
	@Override
	public String getLastMsgTime()
	{
		return getLastMsgTime(MSG_LAST);
	}
	
	@Override
	public String getLastTransactionMsgTime()
	{
		return getLastMsgTime(MSG_SWIPE);
	}
	
	@Override
	public String getLastStatusMsgTime()
	{
		return getLastMsgTime(MSG_STATUS);
	}
	
	@Override
	public String getLastDateMsgTime()
	{
		return getLastMsgTime(MSG_DATE);
	}
	
	private void refreshTimers()
	{
		// Each value comes from the chorus3270 settings with a default in ms, e.g. sync.time
		// defaults to 10*60*1000 = 600000.
		REFRESH_TIMER = AcSettings.getChorus3270Int("refresh.timer", 10*SECONDS);
		SYNC_TIME_PERIOD = AcSettings.getChorus3270Int("sync.time", 10*MINUTES);
		SESSION_SUSPEND = AcSettings.getChorus3270Int("suspend.session",  1*SECONDS);
		IDLE_SUSPEND = AcSettings.getChorus3270Int("suspend.idle", 20*SECONDS);
		FAILURE_SUSPEND = AcSettings.getChorus3270Int("suspend.failure", 10*SECONDS);
		
		debug("REFRESH TIMER    = "+REFRESH_TIMER);
		debug("SYNC TIME PERIOD = "+SYNC_TIME_PERIOD);
		debug("SESSION SUSPEND  = "+SESSION_SUSPEND);
		debug("IDLE    SUSPEND  = "+IDLE_SUSPEND);
		debug("FAILURE SUSPEND  = "+FAILURE_SUSPEND);
		
		// Schedules the next reread.
		refreshTimer.start(REFRESH_TIMER);
	}

}
